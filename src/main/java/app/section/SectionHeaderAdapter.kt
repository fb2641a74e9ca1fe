/*
 * Base for sections with a header: bindViewHolder binds the header and then calls bind, while
 * subclasses such as CarouselAdapter may call bindSectionHeader themselves. The title, the
 * dividers and the card elevation follow getTitle and isElevated.
 */
package app.section

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.cardview.widget.CardView
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import app.text.hideView
import app.text.showView

abstract class SectionHeaderAdapter<VH : SectionHeaderAdapter.SectionViewHolder>(
    title: String?
) : BindableSectionItem<VH>(title) {
    
    companion object {
    }

    /**
     * Private and never set here, so it stays false; subclasses raise the card by overriding
     * isElevated.
     */
    private var elevated: Boolean = false

    abstract fun getTitle(): String?

    protected open fun isElevated(): Boolean {
        return elevated
    }

    @CallSuper
    protected open fun bindSectionHeader(holder: VH) {
        // A null title hides the title and both dividers; the dividers and card may be missing
        // from a layout, so safe calls skip them.
        if (getTitle() == null) {
            holder.divider?.hideView()
            holder.bottomDivider?.hideView()
            holder.titleView.hideView()
        } else {
            holder.divider?.showView()
            holder.bottomDivider?.showView()
            holder.titleView.showView()
            holder.titleView.text = getTitle()
        }
        if (isElevated()) {
            // 8 dp converted to pixels, the unit cardElevation takes.
            holder.cardView?.cardElevation = AppUtils.dpToPx(8f).toFloat()
        } else {
            holder.cardView?.cardElevation = 0f
        }
    }

    /** Binds the header first, so sections that call super.bindViewHolder get it bound. */
    override fun bindViewHolder(holder: VH) {
        bindSectionHeader(holder)
        bind(holder)
    }

    open class SectionViewHolder(
        view: View
    ) : SectionItemViewHolder(view) {
        open val cardView: CardView? = view.findViewById(ViewIds.cardView)
        val divider: View? = view.findViewById(ViewIds.divider)
        /**
         * Non-null, so every layout using this holder must contain the title view.
         */
        val titleView: TextView = view.findViewById(ViewIds.textSectionHeaderTitle)
        val bottomDivider: View? = view.findViewById(ViewIds.bottomDivider)
    }
}
