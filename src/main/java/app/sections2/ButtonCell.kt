/*
 * Renders one tappable button row in a sectioned list. The button style picks the layout, and that
 * layout also serves as the view type. Binding applies the colors, text and optional icon, and
 * attaches a click handler. A tap runs the supplied callback, or, when there is none, records an
 * action built from the effect, screen and button text.
 */
package app.sections2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.internal.StabilityInferred
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import app.sections.TitleCellSection
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils

@StabilityInferred(parameters = 0)
class ButtonCell(sectionId: String? = null,
                 private val buttonText: String,
                 private val textColor: Int,
                 private val backgroundColor: Int,
                 private val iconRes: Int?,
                 private val effect: String?, private val extra: String?, private val onClick: (() -> Unit)?,
                 private val buttonStyle: TitleCellSection.Style,
                 private val screen: String?) : BindableSectionItem<ButtonCell.ButtonHolder>(sectionId) {
    /**
     * Because the layout id is returned as the view type, SIMPLE and CARD buttons never share
     * recycled views.
     */
    private val layoutId = when (buttonStyle) {
        TitleCellSection.Style.SIMPLE -> R.layout.item_button_simple
        TitleCellSection.Style.CARD -> R.layout.item_button_card
    }

    override fun createViewHolder(view: View): ButtonHolder {
        return ButtonHolder(view)
    }

    override fun getViewType(): Int {
        return layoutId
    }

    override fun hasContent(): Boolean {
        return true
    }

    override fun bindViewHolder(holder: ButtonHolder) {
        holder.cardView.setCardBackgroundColor(backgroundColor)
        holder.titleText.text = buttonText
        holder.titleText.setTextColor(textColor)
        holder.view.setOnClickListener { onButtonClicked(it) }
        // Only a non-null iconRes makes the icon visible and sets its drawable; with null the icon
        // view is left untouched.
        iconRes?.let {
            holder.iconView.visibility = View.VISIBLE
            holder.iconView.setImageDrawable(AppUtils.resDrawable(it))
        }
    }

    /**
     * A supplied onClick takes precedence and skips the action recording entirely; with neither
     * onClick nor effect a tap does nothing.
     */
    private fun onButtonClicked(view: View) {
        if (onClick != null) {
            onClick.invoke()
        } else {
            effect?.let {
                val analytics = AppHolder.database.actionBuilder
                // The action name is "button_" followed by the raw button text, so a button
                // labelled Register yields "button_Register"; screen and extra are passed through
                // and may be null.
                analytics.createKind(screen, "button_$buttonText", it, extra)
            }
        }
    }

    class ButtonHolder(view: View) : SectionItemViewHolder(view) {
        val cardView: CardView = view.findViewById(R.id.cardview)
        val titleText: TextView = view.findViewById(R.id.text_title)
        val iconView: ImageView = view.findViewById(R.id.img_icon)
    }
}
