/*
 * Turns one GalleryData value into a single GallerySection laid out with this block's column
 * count. doCreateSections always returns a one-element list, and the data is passed through
 * unchanged.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.sections.SectionBlock.DataSectionBlock
import app.sections2.GallerySection
import de.elmenex.messeapp.core.fragments.detailpage.GalleryImage

@StabilityInferred(parameters = 0)
class GalleryImageSection(
    private val columnCount: Int = 1
) : DataSectionBlock<GalleryImageSection.GalleryData>() {

    @StabilityInferred(parameters = 0)
    data class GalleryData(
        val sectionTitle: String,
        val images: List<GalleryImage>,
        val contextName: String?,
        val trackingName: String? = null
    ): SectionData

    override fun doCreateSections(data: GalleryData): List<GallerySection> {
        val section = GallerySection(
            galleryData = data,
            columns = columnCount
        )
        return listOf(section)
    }
}
