/*
 * Shows a bottom sheet whose content a caller-set lambda fills. Each show inflates a fresh frame
 * layout, hands its inner container to the lambda, dismisses on a tap of the outer frame, and
 * clears the sheet's own background.
 */
package bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import app.ui.binding.FrameListBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ContentBottomSheetDialog(context: Context, @StyleRes theme: Int = 0) :
    BottomSheetDialog(context, theme) {
    /**
     * Must be assigned before show, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var contentProvider: (ViewGroup) -> Unit

    override fun show() {
        val binding = FrameListBinding.inflate(layoutInflater)

        binding.frame.setOnClickListener {
            dismiss()
        }
        contentProvider.invoke(binding.containerContent)

        setContentView(binding.root)
        super.show()
        // Make the material sheet container transparent so only the inflated content is drawn.
        val internalBg =
            window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        internalBg?.setBackgroundResource(android.R.color.transparent)
    }
}
