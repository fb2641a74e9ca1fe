/*
 * Groups person bindings by their function and builds one section per function, ordered by the
 * function's targetName. Each section gets a PersonSectionData carrying that group's persons plus
 * the caller's context name, list filter and subtitle function. Groups larger than stackLimit
 * become an overlapping PersonStackItem, and smaller groups become a PersonsListSection showing up
 * to stackLimit entries.
 */
package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.match.records.PersonBinding
import app.match.records.PersonFunction
import app.match.records.ProfileRecord
import app.matches.PersonListBuilder as PersonsListBuilder
import app.section.SectionHeaderAdapter
import app.sections.SectionBlock.DataSectionBlock
import de.elmenex.messeapp.core.tools.PersonView

@StabilityInferred(parameters = 0)
class PersonSectionFactory(
    private val stackLimit: Int = 5
) : DataSectionBlock<PersonSectionFactory.PersonListData>() {

    /**
     * Input from the caller: the raw bindings plus settings that are copied into every generated
     * section.
     */
    data class PersonListData(
        val personBindings: List<PersonBinding>,
        val contextName: String?,
        val personsListEntityTypeFilter: PersonsListBuilder.() -> Unit,
        val personSubtitleFunction: ((PersonView) -> String?)? = null
    ) : SectionData

    /**
     * Payload for a single section, read by both PersonStackItem and PersonsListSection; this
     * factory always fills personFunction.
     */
    @StabilityInferred(parameters = 0)
    data class PersonSectionData(
        val sectionTitle: String,
        val persons: List<ProfileRecord>,
        val personFunction: PersonFunction? = null,
        val contextName: String? = null,
        val personsListEntityFilter: (PersonsListBuilder) -> Unit = {},
        // customize the subtitle value of the list entries
        val personSubtitleFunction: ((PersonView) -> String?)? = null,
    ) : SectionData

    override fun doCreateSections(data: PersonListData): List<SectionHeaderAdapter<out SectionHeaderAdapter.SectionViewHolder>> {
        // LinkedHashMap keeps functions in first-seen order, and the stable sortedBy below keeps
        // that order for ties. Grouping relies on PersonFunction equality, so bindings with equal
        // functions share one section.
        val personsByFunction = LinkedHashMap<PersonFunction, MutableList<PersonBinding>>()
        data.personBindings.forEach { binding ->
            val function = binding.personFunction
            personsByFunction.getOrPut(function) { ArrayList() }.add(binding)
        }

        // Sections are ordered by function name. Functions whose targetName compares equal keep
        // their input order as separate sections.
        return personsByFunction.entries.sortedBy { it.key.targetName }
            .map { (function, bindings) ->
                val data =
                    PersonSectionData(
                        sectionTitle = function.targetName,
                        persons = bindings.map { it.person },
                        personFunction = function,
                        contextName = data.contextName,
                        personsListEntityFilter = data.personsListEntityTypeFilter,
                        personSubtitleFunction = data.personSubtitleFunction
                    )
                // Example with stackLimit 5: six bindings produce a stack, while exactly five
                // produce a list. Empty input produces no sections at all.
                if(bindings.size > stackLimit) PersonStackItem(
                    data = data
                ) else PersonsListSection(
                    maxVisibleCount = stackLimit, data = data
                )
            }
    }
}
