/*
 * Supplies the header part of a page as a checkable data section block: HeaderData holds the
 * title, subtitle, icon and click listener, and doCreateSections turns it into at most one
 * DetailImageItem, depending on useStickyHeader.
 */
package app.sections

import android.view.View
import app.sections2.DetailImageItem
import sections.CheckableSectionBlock

data class HeaderBlock(
    val useStickyHeader: Boolean = true,
    val showLogo: Boolean = true
) : SectionBlock.DataSectionBlock<HeaderBlock.HeaderData>(), CheckableSectionBlock {

    /** A page whose header block uses the sticky header shows its tracking data there. */
    override fun isChecked(): Boolean = useStickyHeader

    data class HeaderData(
        val title: String?,
        val subtitle: String? = null,
        val iconUrl: String? = null,
        val iconMode: DetailImageItem.ImageShape = DetailImageItem.ImageShape.DEFAULT,
        val onClickListener: View.OnClickListener? = null
    ) : SectionData

    /**
     * A sticky header yields no section at all, so this block adds nothing to the list. Otherwise
     * the data becomes exactly one image item.
     */
    override fun doCreateSections(data: HeaderData): List<DetailImageItem> {
        return when (useStickyHeader) {
            true -> emptyList()
            false -> listOf(DetailImageItem(data = data))
        }
    }
}
