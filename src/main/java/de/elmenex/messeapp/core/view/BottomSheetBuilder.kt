/*
 * Builds a Material bottom sheet dialog from a title and an ordered list of button specs. Callers
 * chain the setters, then create() inflates the sheet layout, fills the title and message, and
 * inflates one row per button into the button container in the order the buttons were added. Each
 * button's listener receives the dialog, so it can act on or dismiss it. Each call to create() or
 * show() builds a new dialog from the builder's current state.
 */
package de.elmenex.messeapp.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.text.setTextOrHide
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetBuilder(private val context: Context) {
    /**
     * Mutable button description that create() reads; every setter returns the same instance for
     * chaining.
     */
    class BottomSheetButton() {
        internal var icon: Drawable? = null
        internal var gravity: Int = Gravity.START
        internal var text: CharSequence? = null
        /**
         * Called on click with the dialog that owns the row and the clicked row view.
         */
        internal var listener: ((dialog: BottomSheetDialog, view: View) -> Unit)? = null

        fun setText(text: CharSequence) = apply {
            this.text = text
        }

        /**
         * The string is resolved right away through AppUtils, not when the sheet is created.
         */
        fun setTextRes(@StringRes textId: Int) = setText(AppUtils.resString(textId))

        fun setIcon(icon: Drawable) = apply {
            this.icon = icon
        }

        fun setIconRes(@DrawableRes iconId: Int) = setIcon(AppUtils.resDrawable(iconId))

        fun setListener(listener: (dialog: BottomSheetDialog, view: View) -> Unit) = apply {
            this.listener = listener
        }

        fun setGravity(gravity: Int) = apply {
            this.gravity = gravity
        }
    }

    private var title: CharSequence? = null
    private var message: CharSequence? = null
    /**
     * Kept in insertion order, and rows are added to the container in this order.
     */
    private val buttons = ArrayList<BottomSheetButton>()

    fun setTitle(text: CharSequence) = apply {
        this.title = text
    }

    fun addButton(bottomSheetButton: BottomSheetButton) = apply {
        buttons += bottomSheetButton
    }

    @SuppressLint("InflateParams")
    fun create(): BottomSheetDialog {
        val dialog = BottomSheetDialog(context)
        val inflater = LayoutInflater.from(context)
        @SuppressLint("InflateParams")
        val view = inflater.inflate(LayoutIds.bottom_sheet, null)
        val titleTv: TextView = view.findViewById(ViewIds.text_title)
        val messageTv: TextView = view.findViewById(ViewIds.text_message)
        val buttonContainer: ViewGroup = view.findViewById(ViewIds.layout_buttons)

        titleTv.setTextOrHide(title)
        messageTv.setTextOrHide(message)

        buttons.forEach { btn ->
            val buttonView = inflater.inflate(LayoutIds.item_bottom_sheet_button, buttonContainer, false)
            val buttonTextView: TextView = buttonView.findViewById(ViewIds.text_button)
            // Relative bounds put the icon at the start edge, so it sits on the right in
            // right-to-left layouts.
            buttonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(btn.icon, null, null, null)
            buttonTextView.text = btn.text
            // A row without a listener gets no click handler at all.
            btn.listener?.let { lstn ->
                buttonView.setOnClickListener { view -> lstn(dialog, view) }
            }
            // The cast requires the button text view's parent in item_bottom_sheet_button to be a
            // FrameLayout; any other parent throws ClassCastException here.
            val layoutParams = buttonTextView.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = btn.gravity
            buttonContainer.addView(buttonView)
        }
        dialog.setContentView(view)
        return dialog
    }

    fun show() {
        create().show()
    }
}
