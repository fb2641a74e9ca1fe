package app.sections

import app.sections2.BannerCell

// Takes no input data
class BannerSection(private val bannerId: String) : BaseSectionGroup<Nothing?>() {

    /**
     * The data argument is ignored. The group always yields exactly one banner cell.
     */
    override fun createItems(data: Nothing?): List<BannerCell> {
        return listOf(BannerCell(bannerId = bannerId))
    }
}
