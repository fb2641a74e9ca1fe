/*
 * Shows gallery thumbnails in a GridView capped at columns × 4 images, with a header link giving
 * the total count when more images exist. bindHolder binds the header, sets or hides the link, and
 * gives the grid a GalleryAdapter over the first images. The link and every thumbnail use the
 * section itself as click listener, so onClick tells them apart by view id. The link opens an
 * overview page with all images, and a thumbnail opens a detail fragment with the full image list
 * starting at the tapped index.
 */
package app.sections2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.ImageView
import android.widget.TextView
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.UiHelper
import app.fragments.DetailFragment
import gallery.ImageGalleryOverviewPageBuilder
import app.section.SectionHeaderAdapter
import app.text.hideView
import app.text.loadImage
import app.text.showView

class GallerySection(
    key: String? = null,
    private val columns: Int,
    private val galleryData: app.sections.GalleryImageSection.GalleryData
) : SectionHeaderAdapter<GallerySection.GalleryViewHolder>(key),
    View.OnClickListener {
    /**
     * Holds the grid and the header's show-all label, looked up once from the section layout.
     */
    class GalleryViewHolder(itemView: View) : SectionHeaderAdapter.SectionViewHolder(itemView) {
        val grid: GridView
        val showAllView: TextView

        init {
            grid = itemView.findViewById(ViewIds.galleryContainer)
            showAllView = itemView.findViewById(ViewIds.sectionHeaderShowAll) // can be invisible
        }
    }

    private val sectionKey = galleryData.sectionTitle
    private val layoutId = LayoutIds.gallerySection

    override fun getTitle(): String = sectionKey

    override fun getViewType(): Int = layoutId

    override fun bindHolder(holder: GalleryViewHolder) {
        super.bindSectionHeader(holder)

        val numberOfImages = galleryData.images.size
        // For example, with 3 columns and 15 images the link shows 15 and the grid the first 12;
        // with exactly 12 images the link is hidden. Both branches set visibility, so a bound
        // holder never keeps the state of an earlier bind.
        if (numberOfImages > columns * 4) {
            holder.showAllView.text = String.format(
                AppUtils.resString(StringIds.detailBlockShow),
                numberOfImages
            ) // show number of total images
            holder.showAllView.setOnClickListener(this)
            showView(holder.showAllView)
        } else {
            hideView(holder.showAllView)
        }

        val galleryImages = galleryData.images.take(columns * 4) //only show first $columns*4 images if existing
        holder.grid.adapter = GalleryAdapter(galleryImages)
    }

    override fun createViewHolder(view: View): GalleryViewHolder = GalleryViewHolder(view)

    override fun hasContent(): Boolean = !galleryData.images.isEmpty()

    override fun onClick(view: View) {
        // Any click, link or thumbnail, is ignored while contextName is empty.
        if (AppUtils.isEmpty(galleryData.contextName)) return
        if (view.id == ViewIds.sectionHeaderShowAll) {
            // "Show all" clicked
            AnalyticsTracker.getInstance().logSelectContent(
                galleryData.trackingName + "_sectionGallery",
                "showAll",
                AnalyticsTracker.ContentType.IMAGE.toString()
            )
            // The overview page title is the section title and context name joined with a colon
            // and space.
            val pageName = AppUtils.joinArray(": ", getTitle(), galleryData.contextName)

            val pageBuilder = AppHolder.database
                .pageManager
                .imageGalleryOverviewPageBuilder
                .setTitle(pageName) as ImageGalleryOverviewPageBuilder
            val pageItem = pageBuilder.setImages(ArrayList(galleryData.images))
                .build()
            pageItem.open()
            return
        }

        // The tag is the grid position set in getView; it is also the index into the full list,
        // because the grid shows a prefix of it taken from the start.
        val index = view.tag as Int
        AnalyticsTracker.getInstance().logSelectContent(
            galleryData.trackingName + "_sectionGallery",
            index.toString() + "_selectedImage",
            AnalyticsTracker.ContentType.IMAGE.toString()
        )
        val args = Bundle()
        // The full list is passed, not only the shown prefix, together with the tapped index as
        // the start.
        args.putParcelableArrayList(
            "ImageGalleryViewPagerFragment.images",
            ArrayList(galleryData.images)
        )
        args.putInt("ImageGalleryViewPagerFragment.startIndex", index)
        UiHelper.showFragment(DetailFragment.builder().build(), args)
    }

    private inner class GalleryAdapter(private val mGalleryImages: List<GalleryImage>) : BaseAdapter() {

        override fun getItem(i: Int): GalleryImage = mGalleryImages[i]

        override fun getCount(): Int = mGalleryImages.size

        override fun getItemId(i: Int): Long = i.toLong()

        override fun getView(i: Int, view: View?, viewGroup: ViewGroup): View {
            var view = view
            val inflater = LayoutInflater.from(viewGroup.context)
            // The image, tag and listener are set on every call, so a recycled view
            // shows the image and index of its current position.
            if (view == null) {
                view = inflater.inflate(LayoutIds.galleryItem, viewGroup, false)
            }
            val image = view!!.findViewById<ImageView>(ViewIds.galleryImage)
            loadImage(image, mGalleryImages[i].thumbnailUrl, ResourceIdsMany.galleryImagePlaceholder)
            view.tag = i
            view.setOnClickListener(this@GallerySection)
            return view!!
        }
    }

    companion object
}
