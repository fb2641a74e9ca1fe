/*
 * Renders a section card with two titled lists, one fed from the section data's event-date entries
 * and one from its exhibitor entries, each attached through a ScrollStateRestorer that takes this
 * section as its delegate. Binding sets the header and the titles, hides each title whose data is
 * empty, then attaches both adapters. The section reports content when at least one list has data,
 * and it refreshes itself on resume.
 */
package feature.interests

import android.os.Bundle
import android.util.Log
import android.view.View
import app.adapter.EventDateAdapter
import app.adapter.ExhibitorAdapter
import app.catalog.Category
import app.data.model.MatchEntity
import app.section.ScrollStateRestorer
import app.section.SectionHeaderAdapter
import app.sections.EventAndExhibitorSection
import app.ui.binding.CardRecyclerBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.tools.AppUtils
import event.EventDate

class InterestsSection(
    value: String? = null,
    private val data: EventAndExhibitorSection.Data
) : SectionHeaderAdapter<InterestsSection.ViewHolder>(value), ScrollStateRestorer.ScrollStateDelegate {

    private val sectionTitle = data.sectionTitle
    private val sectionEnabled = true
    private val sectionViewType = LayoutIds.interests_section

    private val eventDatesAdapter = ScrollStateRestorer<Pair<Category, List<MatchEntity>>>(this)
    private val bravanoAdapter = ScrollStateRestorer<Pair<Category, List<EventDate>>>(this)

    override fun bindViewHolder(holder: ViewHolder) {
        super.bindSectionHeader(holder)
        val binding = holder.binding

        binding.firstTitleView.text = AppUtils.resString(StringIds.interests_event_dates_title)
        binding.secondTitleView.text = AppUtils.resString(StringIds.interests_bravano_title)

        // Only the titles are hidden here; bindRecyclers still attaches both lists, even when
        // their data is empty.
        binding.firstTitleView.visibility = if (data.eventDateData.isEmpty()) View.GONE else View.VISIBLE
        binding.secondTitleView.visibility = if (data.exhibitorData.isEmpty()) View.GONE else View.VISIBLE

        bindRecyclers(binding)
    }

    override fun createViewHolder(view: View) = ViewHolder(view)

    /**
     * The value from saveState is returned only when it is a Bundle; any other value gives null.
     */
    override fun getBundle(): Bundle? = saveState() as? Bundle

    /**
     * The incoming Bundle is passed on to restoreState.
     */
    override fun saveBundle(state: Bundle) {
        restoreState(state)
    }

    override fun getViewType(): Int = sectionViewType

    /**
     * Example: no event dates and two exhibitor entries gives true, while both lists empty gives
     * false.
     */
    override fun hasContent(): Boolean = data.eventDateData.isNotEmpty() || data.exhibitorData.isNotEmpty()

    override fun getTitle(): String = sectionTitle

    override fun isElevated(): Boolean = sectionEnabled

    /**
     * The change notification is sent only after the superclass has handled the resume.
     */
    override fun onResume() {
        super.onResume()
        notifyChanged()
    }

    private fun bindRecyclers(binding: CardRecyclerBinding) {
        // A failure in either attach is caught and logged, so binding never throws, but if the
        // first attach fails the second list is not attached.
        try {
            // bravanoAdapter puts the event-date data into firstList, matching the first title's
            // check on eventDateData; eventDatesAdapter below puts the exhibitor data into
            // secondList.
            bravanoAdapter.attach(binding.firstList, EventDateAdapter(), data.eventDateData)

            eventDatesAdapter.attach(
                binding.secondList,
                ExhibitorAdapter(),
                data.exhibitorData
            )
        } catch (e: Exception) {
            Log.e("InterestsSection", "init failed: ${e.localizedMessage}", e)
        }
    }

    class ViewHolder(view: View) : SectionHeaderAdapter.SectionViewHolder(view) {
        /**
         * The binding is made once per holder from its view and is reused on every bind.
         */
        val binding = CardRecyclerBinding.bind(view)
    }

    companion object
}
