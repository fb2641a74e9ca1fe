/*
 * Renders a header block with an optional image, title and subtitle from a HeaderData. bind
 * adjusts the layout for full-width images, fills or hides the text views, and loads the image
 * with Picasso, cropping it to a circle in ROUND mode. The view holder looks up its views once, so
 * each bind only sets values.
 */
package app.sections2

import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.constraintlayout.widget.ConstraintLayout
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import app.sections.HeaderBlock.HeaderData
import app.text.hideView
import app.text.TextHelper.isNotBlank
import app.text.setTextOrHide
import app.text.showView
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.CircleImageTransformation

class DetailImageItem
constructor(
    tag: String? = null,
    private val data: HeaderData
): BindableSectionItem<DetailImageItem.DetailViewHolder>(tag) {
    private val layoutId: Int = R.layout.section_item_detail_image

    // Chosen through data.iconMode. ROUND adds a circle transformation, FULL_WIDTH removes the top
    // spacer and side margins, and DEFAULT triggers neither branch.
    enum class ImageShape {
        DEFAULT,
        ROUND,
        FULL_WIDTH
    }

    override fun getViewType(): Int = layoutId
    override fun hasContent(): Boolean = true

    @CallSuper
    override fun bind(holder: DetailViewHolder) {
        // Handle full-width mode
        if (data.iconMode == ImageShape.FULL_WIDTH) {
            // Reset spacer to 0 height
            holder.topSpace.layoutParams.height = 0
            (holder.logoView.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
                marginEnd = 0
            }
            // Limit the image to half the screen height
            holder.logoView.maxHeight = AppUtils.getScreenHeight() / 2
        }

        setTextOrHide(holder.titleView, data.title)
        setTextOrHide(holder.subtitleView, data.subtitle)
        
        // A blank or missing URL hides the logo without loading anything. Otherwise the request is
        // built, optionally transformed, started by into, and the view is shown.
        if(isNotBlank(data.iconUrl)) {
            val picasso = Picasso.get().load(data.iconUrl)
            if (data.iconMode == ImageShape.ROUND) {
                // The transformation has to be added before into, because into starts the load
                // with the request as configured at that point.
                val t = CircleImageTransformation()
                picasso.transform(t)
            }
            picasso.into(holder.logoView)
            holder.logoView.showView()
        } else {
            holder.logoView.hideView()
        }

        // Set click listener if available
        data.onClickListener?.let { listener ->
            holder.view.setOnClickListener(listener)
        }
    }

    override fun createViewHolder(view: View): DetailViewHolder = DetailViewHolder(view)

    // Views are found once per holder, and the private setters keep every assignment inside this
    // class.
    class DetailViewHolder(view: View): SectionItemViewHolder(view) {
        var titleView: TextView = view.findViewById(R.id.text_detail_name)
            private set
        var subtitleView: TextView = view.findViewById(R.id.text_detail_subtitle)
            private set
        var logoView: ImageView = view.findViewById(R.id.img_detail_logo)
            private set
        var topSpace: Space = view.findViewById(R.id.space_top)
            private set
    }

    companion object
}
