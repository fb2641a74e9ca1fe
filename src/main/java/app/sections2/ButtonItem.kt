/*
 * Shows a tappable card with a text label and a fixed more-icon in a section list, and runs the
 * supplied block when the card is tapped. The section framework gets the layout through
 * getViewType, looks up the views once in createViewHolder, and fills them in bind. hasContent
 * returns true regardless of input.
 */
package app.sections2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import app.text.showView
import de.elmenex.messeapp.core.R

class ButtonItem(
    tag: String?, 
    private val buttonText: String, 
    private val block: () -> Unit
): BindableSectionItem<ButtonItem.ButtonViewHolder>(tag) {

    private val layoutId: Int = R.layout.section_item_button
    
    private fun invokeBlock(view: View) = block()
    
    override fun createViewHolder(view: View): ButtonViewHolder = ButtonViewHolder(view)

    override fun getViewType(): Int = layoutId
    
    override fun hasContent(): Boolean = true
    
    override fun bind(holder: ButtonViewHolder) {
        holder.titleView.text = buttonText
        holder.iconView.setImageResource(R.drawable.button_bg_more)
        holder.iconView.showView()
        holder.view.apply { 
            // The listener sits on the holder's root view, so a tap anywhere on the row runs the
            // block. A later bind replaces the earlier listener instead of adding another.
            setOnClickListener { view -> invokeBlock(view) }
        }
    }

    class ButtonViewHolder(view: View) : SectionItemViewHolder(view) {
        private val cardView: CardView = view.findViewById(R.id.cardview)
        val titleView: TextView = view.findViewById(R.id.text_title)
        val iconView: ImageView = view.findViewById(R.id.img_icon)
    }
}
