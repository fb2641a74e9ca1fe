/*
 * Wraps a titled list of match connections into a single PersonsListCell that shows at most
 * maxItems entries, three by default.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.match.records.MatchConnectionRecord
import app.sections2.PersonsListCell

@StabilityInferred(parameters = 0)
class SingleSectionAdapter(private val maxItems: Int = 3
) : SectionBlock.DataSectionBlock<SingleSectionAdapter.SingleSectionData>() {

    data class SingleSectionData(
        val sectionTitle: String,
        val items: List<MatchConnectionRecord>
    ) : SectionData

    /**
     * Always one cell regardless of list size; the cell receives the data unchanged.
     */
    override fun doCreateSections(data: SingleSectionData): List<PersonsListCell> {
        return listOf(
            PersonsListCell(
                limit = maxItems,
                data = data
            )
        )
    }
}
