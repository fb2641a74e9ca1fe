/*
 * Produces a one-section list holding a VersionCell whose load state is set to null.
 */
package app.sections

import app.section.Payload
import app.sections2.VersionCell

class EmptySectionsBlock(payload: Payload? = null) : SectionBlock.DataSectionBlock<Nothing?>() {

    override fun doCreateSections(data: Nothing?) = listOf(VersionCell().apply {
        setLoadState(null)
    })
}
