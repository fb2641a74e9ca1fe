/*
 * Shows a tappable search entry in a sectioned list. The item supplies its layout id and a holder
 * factory, and bindHolder fills in the title, the hint, an optional text color and a background
 * image. It then sets a click listener that builds and opens the search page.
 */
package app.sections2

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R

class SearchItem(
   uniqueId: String? = null,
   private val title: String? = null,
   private val hint: String? = null,
   private val imageUrl: String? = null,
   private val imageResId: Int? = null,
   private val backgroundColor: Int,
   private val textColor: Int? = null
) : BindableSectionItem<SearchItem.ViewHolder>(uniqueId) {

   /**
    * Each view is looked up once when the holder is created, so every later bind reuses these
    * references.
    */
   class ViewHolder(view: View) : SectionItemViewHolder(view) {
      val searchContainer: View = view.findViewById(R.id.search_container)
      val imageBackground: ImageView = view.findViewById(R.id.img_background)
      val titleView: TextView = view.findViewById(R.id.text_title)
      val hintView: TextView = view.findViewById(R.id.text_hint)
   }

   companion object {}

   override fun createViewHolder(view: View) = ViewHolder(view)

   override fun getViewType() = R.layout.search_item

   override fun hasContent() = true

   override fun bindHolder(holder: ViewHolder) {
      holder.titleView.text = title
      textColor?.let { holder.titleView.setTextColor(it) }
      holder.hintView.text = hint

      // A URL loaded through Picasso takes precedence over the resource id. If both are null, the
      // image view keeps whatever image it already shows.
      if (imageUrl != null) {
         Picasso.get().load(imageUrl).into(holder.imageBackground)
      } else {
         if (imageResId != null) holder.imageBackground.setImageResource(imageResId)
      }

      // The background color is applied whichever image source was used, so it shows behind a
      // transparent or still-loading image.
      holder.imageBackground.setBackgroundColor(backgroundColor)

      holder.searchContainer.setOnClickListener {
         AppHolder.database.pageManager.searchPageItemBuilder.build().open()
      }
   }
}
