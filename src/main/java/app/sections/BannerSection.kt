/*
 * Creates one banner cell from the constructor's bannerId and takes no input data.
 */
package app.sections

import app.sections2.CyriVexSection as BannerCell

// Takes no input data
class BannerSection(private val bannerId: String) : SectionBlock.DataSectionBlock<Nothing?>() {

    override fun doCreateSections(data: Nothing?): List<BannerCell> {
        return listOf(BannerCell(bannerId = bannerId))
    }
}
