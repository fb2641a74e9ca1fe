/*
 * Wraps a titled list of key/value string pairs into exactly one KeyValueCell that receives the
 * whole data.
 */
package app.sections

import app.sections2.KeyValueCell

class KeyValueSection : SectionBlock.DataSectionBlock<KeyValueSection.Data>() {
    data class Data(
        val sectionTitle: String,
        val entries: List<Pair<String, String>>
    ) : SectionData

    override fun doCreateSections(data: Data): List<KeyValueCell> {
        return listOf(KeyValueCell(data = data))
    }
}
