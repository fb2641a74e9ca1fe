/*
 * Lets the user attach or detach topic days (Booking rows) for a set of target exhibitor ids taken
 * from the hosting ExhibitorSelectionDialog page. onViewCreated fixes the order: first one Event
 * per id is loaded or created, then those events' bookings give each topic day's selection state,
 * then a header sums up the targets, and last one checkbox row per topic day is built. Tapping a
 * row hands the change to TopicDayManager, and only its success callback updates the shared
 * selection map, the row views and the host page.
 */
package app.routing

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.ColorRes
import app.content.RealmUtils
import app.content.UserContentType
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.exhibition.StandBinding
import app.model2.Booking
import app.model2.Event
import app.routing3.ExhibitorSelectionDialog
import app.action.PageItem
import app.text.hideView
import app.text.setTextOrHide
import app.text.showView
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.Plurals
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager.CellFlag.NO_BADGE
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager.CellFlag.NO_OPTION
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.tools.TopicDayManager
import de.elmenex.messeapp.core.view.TimeAwareDateTextView
import app.ui.binding.FragmentTopicdaySelectionBinding
import org.androidannotations.annotations.EFragment
import ui.RealmQueryHelper

@EFragment(resName = "fragment_topicday_selection")
open class TopicDaySelectionFragment : HiltFragmentBase() {

    // Selection state per topic day. Initial state is computed from data: true if related to every exhibitor,
    // false if related to only some bravano, no entry if related to none.
    // When a checkbox is toggled, the value becomes true if it was not true, or null if it was true.
    private lateinit var topicDaySelectionMap: MutableMap<Booking, Boolean?>
    /**
     * Holds one exhibitor-category Event per target id once loadUserContents has run;
     * computeSelectionMap reads it, and every add or remove passes it to TopicDayManager.
     */
    private lateinit var userContents: Collection<Event>
    /**
     * Set at the start of onViewCreated; bindExhibitorInfo and the close button depend on it, so
     * nothing may use it before that.
     */
    private lateinit var binding: FragmentTopicdaySelectionBinding

    protected override fun getTitle2(): CharSequence? =
        if (isFullscreenDialog) {
            // No title when shown fullscreen
            null
        }
        else {
            // When not fullscreen the hosting screen shows this fixed string as its title.
            AppUtils.resString(StringIds.title_topicday_selection)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentTopicdaySelectionBinding.bind(requireView())

        // If the page is missing or its target ids are null, setup stops here and no rows or
        // header are built.
        val exhibitorSelectionPage = getPage<PageItem>() as ExhibitorSelectionDialog? ?: return
        val exhibitorIds = exhibitorSelectionPage.targetExhibitorIds ?: return

        val matchRealmIds = exhibitorIds.toTypedArray()
        // Must run before computeSelectionMap, which reads userContents, and that must run before
        // addTopicDayRows, which reads topicDaySelectionMap.
        loadUserContents(matchRealmIds)
        computeSelectionMap(matchRealmIds)

        bindExhibitorInfo(matchRealmIds)
        addTopicDayRows(binding.topicdayContainer)

        if (isFullscreenDialog) {
            binding.closeButton.setOnClickListener { v -> onBackClicked(v) }
        }
        else {
            hideView(binding.fakeToolbar)
        }
    }


    //region - Rows

    private fun addTopicDayRows(parentLayout: ViewGroup) {
        // This local named binding is the host page and hides the view-binding field inside this
        // method.
        val binding = getPage<PageItem>() as ExhibitorSelectionDialog? ?: return
        val realm = (activity as BaseDrawerActivity).topicRealm

        val topicDays: List<Booking>
        // Fullscreen lists past days first in the past color, then today and later days in the
        // default color; e.g. a day dated before today sorts into topicDaysPast.
        if (binding.fullscreen) {
            val today = DateUtils.today()

            val topicDaysFuture = realm.where(Booking::class.java).greaterThanOrEqualTo("date", today).sort("date").findAll()
            val topicDaysPast = realm.where(Booking::class.java).lessThan("date", today).sort("date").findAll()
            addRows(parentLayout, topicDaysPast, ColorRes2.date_past)
            addRows(parentLayout, topicDaysFuture, ColorRes2.date_default)

        } else {
            topicDays = realm.where(Booking::class.java).sort("date").findAll()
            addRows(parentLayout, topicDays, ColorRes2.date_default)
        }
    }

    private fun addRows(parentLayout: ViewGroup, topicDays: List<Booking>, @ColorRes timeCellTextColor: Int) {
        for (topicDay in topicDays) {
            // Inflated without attaching so the row gets the parent's layout params, then added by
            // hand once its views are filled in.
            val row = layoutInflater.inflate(LayoutIds.cell_topicday_selection, parentLayout, false)
            val halfFlag = row.findViewById<View>(ViewIds.img_half_flag)
            val checkbox = row.findViewById<CheckBox>(ViewIds.detailcell_cb_scheduled)
            val timeCell = row.findViewById<TimeAwareDateTextView>(ViewIds.text_topicday_date)
            val focusLabel = row.findViewById<TextView>(ViewIds.detailcell_subtitle)

            timeCell.setDate(topicDay.date)
            timeCell.setTextColor(AppUtils.resColor(timeCellTextColor))
            setTextOrHide(focusLabel, topicDay.subtitle)
            // A day missing from the map is read as null, so its checkbox is unchecked and no half
            // flag shows; only false shows the flag and only true checks the box.
            val selection = topicDaySelectionMap[topicDay]
            if (selection == false) {
                showView(halfFlag)
            }
            checkbox.isChecked = selection == true

            // The row's checkbox and flag are captured so a later successful toggle can update
            // this exact row.
            row.setOnClickListener { v -> onCellClicked(checkbox, halfFlag, topicDay, row, v) }

            parentLayout.addView(row)
        }
    }

    private fun onCellClicked(checkbox: CheckBox, halfFlag: View, topicDay: Booking, row: View, cellView: View) {
        toggleTopicDay(checkbox, halfFlag, topicDay, row)
    }

//endregion


    //region - Data

    private fun computeSelectionMap(matchRealmIds: Array<String>) {
        val groupEvents: MutableList<Booking> = ArrayList()
        for (content in userContents) {
            groupEvents.addAll(content.bookings)
        }

        // Counts how many events hold each booking; e.g. with 3 target ids, a day found in all 3
        // events gets 3 and becomes true, a day found in 1 gets false, and a day found in none
        // never enters the map.
        val topicDayUsageCounts = groupEvents.groupingBy { it }.eachCount()
        // LinkedHashMap keeps days in the order they were first met among the events.
        val newMap: MutableMap<Booking, Boolean?> = LinkedHashMap()
        for (entry in topicDayUsageCounts) {
            // If the topic day is related to every exhibitor then selected, otherwise a "partial" selection (if related to none, no mention in map)
            val selected: Boolean? = if (entry.value == matchRealmIds.size) {
                true
            }
            else {
                false
            }
            newMap[entry.key] = selected
        }
        topicDaySelectionMap = newMap
    }

    private fun loadUserContents(matchRealmIds: Array<String>) {
        val realm = (activity as BaseDrawerActivity).topicRealm
        // Finds existing exhibitor-category events whose title equals one of the target ids.
        val existingContents = realm.where(Event::class.java).equalTo("category", UserContentType.EXHIBITOR.name).run {
            RealmQueryHelper.whereIn(this, "title", matchRealmIds).findAll()
        }

        val notExistingRealmIds = matchRealmIds.toHashSet() as MutableSet<String?>
        // Leaves only ids with no event yet; e.g. ids {a, b, c} with events titled a and c leave
        // {b}.
        notExistingRealmIds.removeAll(existingContents.map { content -> content.title })

        // Create user contents for the bravano that have none yet, then add the existing ones
        val fullList = RealmUtils.createEntities(realm, UserContentType.EXHIBITOR, notExistingRealmIds)
        fullList.addAll(existingContents)
        userContents = fullList

    }

//endregion


    //region - Buttons

    private fun toggleTopicDay(checkbox: CheckBox, halfFlag: View, topicDay: Booking, row: View) {
        // If the activity or either realm is unavailable, the tap does nothing.
        val activity = activity as BaseDrawerActivity? ?: return
        val realm = activity.realm ?: return
        val userContentRealm = activity.topicRealm ?: return

        // Pass in the selection state so it can be updated on remove/add later
        val initialSelectionStatus = topicDaySelectionMap[topicDay]

        // Nothing changes unless the manager reports success, so a failed add or remove leaves the
        // map, checkbox and flag as they were.
        val updateCallback = { wasSuccess: Boolean ->
            if (wasSuccess) {
                // Hide the partial selection flag
                hideView(halfFlag)

                // Update the map: true (if it was not true) or null (if it was true)
                topicDaySelectionMap[topicDay] =
                    if (initialSelectionStatus == true) {
                        null
                    }
                    else {
                        true
                    }

                // Flipping the current checkbox keeps the UI aligned with the map: true becomes
                // null and unchecked, while false or null becomes true and checked.
                checkbox.isChecked = !checkbox.isChecked

                // Notify the host page of the change
                val exhibitorSelectionPage = getPage<PageItem>() as ExhibitorSelectionDialog?
                exhibitorSelectionPage?.runCompletion()
            }
        }
        // Only a fully selected day is removed from every event; a partial or unselected day is
        // added to all of them, which is why a partial day turns into full selection.
        if (initialSelectionStatus == true) {
            TopicDayManager.removeUserContents(realm, userContentRealm, topicDay, userContents, row, updateCallback)
        }
        else {
            TopicDayManager.addUserContents(realm, userContentRealm, topicDay, userContents, row, updateCallback)
        }
    }

    private fun onBackClicked(view: View) {
        // Leaves the screen by popping the activity's fragment back stack.
        activity?.supportFragmentManager?.popBackStack()
    }

//endregion


    //region - Headers

    private fun bindExhibitorInfo(matchRealmIds: Array<String>) {
        // This reads exhibitor entities from activity.realm, while the events and topic days come
        // from topicRealm.
        val realm = (activity as BaseDrawerActivity).realm
        val bravano = realm.where(MatchEntity::class.java).run {
            RealmQueryHelper.whereIn(this, "realmId", matchRealmIds).findAll()
        }

        // Exactly one match shows that exhibitor's list cell without badge or option; zero or
        // several show a plural count title and hide the cell container and divider.
        if (bravano.size == 1) {
            // Single exhibitor, so its cell is shown
            val repository = ExhibitorRepository.builder().setRealm((activity as BaseDrawerActivity?)?.realm).build()
            val manager = ListCellManager(pageManager, repository)

            val cell = layoutInflater.inflate(manager.layoutId, binding.frameTargetContainer, false) as ViewGroup
            binding.frameTargetContainer.addView(cell)
            manager.addFlags(NO_BADGE, NO_OPTION)
            val exhibitor = bravano.first() ?: return
            manager.bindCell(cell, exhibitor)

            hideView(binding.textTargetTitle)
        }
        else {
            binding.textTargetTitle.text = AppUtils.resQuantityString(Plurals.selected_bravano, bravano.size)
            hideView(binding.frameTargetContainer)
            hideView(binding.divider)
        }

        // Gathers stand bindings from every matched exhibitor, so a stand shared by two exhibitors
        // shows up twice here.
        val bindings = ArrayList<StandBinding>().apply { for (exhibitor in bravano) { addAll(exhibitor.standBindings) } }

        // Set number of stands text by filtering for distinct stands
        val standCount = bindings.distinctBy { it.stand }.size
        // Distinct halls are counted from the same bindings; e.g. stands S1 and S2 both in hall H
        // give standCount 2 and standAreaCount 1.
        val standAreaCount = bindings.distinctBy { it.stand.hall }.size

        binding.labelTwo.text = AppUtils.resQuantityString(Plurals.stand_count, standCount)
        binding.labelOne.text = AppUtils.resQuantityString(Plurals.stand_area_count, standAreaCount)
    }

//endregion

}
