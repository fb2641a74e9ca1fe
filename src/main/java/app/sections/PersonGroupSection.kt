/*
 * Splits one person's bindings into groups by PersonFunction and builds one FavoritesSection per
 * group. Each section gets columnCount and a copy of the data that holds only that group's
 * bindings.
 */
package app.sections

import app.match.records.PersonBinding
import app.match.records.PersonFunction

class PersonGroupSection(
    private val columnCount: Int = 4
) : SectionBlock.DataSectionBlock<PersonGroupSection.Data>() {
    data class Data(
        val personId: String,
        val personName: String?,
        val personBindings: List<PersonBinding>
    ) : SectionData

    // One section per person function, ordered by the function's sort order
    override fun doCreateSections(data: Data): List<FavoritesSection> {
        // Groups are sorted by targetName. With no bindings, the result is an empty list.
        return data.personBindings
            .groupBy { it.personFunction }
            .toSortedMap(
                compareBy<PersonFunction> { it.targetName }
            )
            .map { FavoritesSection(i = columnCount, data = data.copy(personBindings = it.value)) }
    }
}
