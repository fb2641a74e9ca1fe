/*
 * Shows one person group's favorites as a limited list whose title and items come from the group's
 * person bindings. Items are built once, at construction, by flattening those bindings. Each item
 * is routed by its runtime type to one of four cell managers, which pick its layout, bind its view
 * and handle its click. The managers and the repositories behind them are created lazily, so
 * nothing is built until a cell is first laid out or bound.
 */
package app.sections

import android.view.View
import app.action.PageItem
import app.data.model.ExhibitorRepository
import app.data.model.MatchEntity
import app.match.records.PersonFunction
import app.section.LimitedSection
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.list.cellmanager.EventDateCellManager
import de.elmenex.messeapp.core.list.cellmanager.ListCellManager
import de.elmenex.messeapp.core.list.cellmanager.NewsItemCellManager
import de.elmenex.messeapp.core.list.cellmanager.SessionCellManager
import de.elmenex.messeapp.core.tools.AppUtils
import event.Event
import event.EventDate
import event.EventDateRepository
import event.EventRepository
import io.realm.RealmObject
import news.NewsItem
import news.NewsItemRepository

class FavoritesSection(
    layoutIds: String? = null,
    i: Int,
    data: PersonGroupSection.Data,
) : LimitedSection<RealmObject>(layoutIds, i) {

    private val sectionData = data

    // Only set when all bindings share exactly one person function
    private val singleGroup: PersonFunction? =
        data.personBindings.groupBy { it.personFunction }.keys.singleOrNull()

    /**
     * The title falls back to the FAV_PERSONS string when singleGroup is null or its name is null.
     * For example, bindings with two different person functions give two keys, singleOrNull
     * returns null and the fallback is used; empty bindings give no keys and the same fallback.
     */
    override fun getTitle(): String = singleGroup?.name
        ?: AppUtils.resString(StringIds.FAV_PERSONS)


    /**
     * Each repository is built on first access from the activity current at that moment, not at
     * construction; if no activity is current, null realms are passed to the builder.
     */
    private val personHelper: EventRepository by lazy {
        val activity = AppHolder.database.activityHolder.current
        EventRepository.builder()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }
    private val eventDateHelper: EventDateRepository by lazy {
        val activity = AppHolder.database.activityHolder.current
        EventDateRepository.create()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }
    private val exhibitorHelper: ExhibitorRepository by lazy {
        val activity = AppHolder.database.activityHolder.current
        ExhibitorRepository.builder()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }
    private val newsItemHelper: NewsItemRepository by lazy {
        val activity = AppHolder.database.activityHolder.current
        NewsItemRepository.builder()
            .setRealm(activity?.realm)
            .setSecondaryRealm(activity?.topicRealm)
            .build()
    }

    /**
     * These managers need pageManager and, except the session manager, a repository, so the first
     * bind or layout lookup for a type also builds that type's repository.
     */
    private val personCellManager: SessionCellManager by lazy { SessionCellManager(pageManager) }
    private val eventDateCellManager: EventDateCellManager by lazy { EventDateCellManager(pageManager, eventDateHelper).apply { setFavorite(true) } }
    private val exhibitorCellManager: ListCellManager by lazy { ListCellManager(pageManager, exhibitorHelper).apply { addFlags(ListCellManager.CellFlag.FAVORITE_ALWAYS_AS_BADGE, ListCellManager.CellFlag.NO_OPTION) } }
    private val newsCellManager: NewsItemCellManager by lazy { NewsItemCellManager(pageManager, newsItemHelper).apply { setHighlighted(true) } }

    /**
     * Items keep binding order, and within each binding the order companies, sessions, notes,
     * links. For bindings A and B this gives A.companies, A.sessions, A.notes, A.links, then the
     * same four lists from B.
     */
    private val cells: List<RealmObject> = sectionData.personBindings
        .flatMap { binding -> listOf(binding.companies, binding.sessions, binding.notes, binding.links) }
        .flatten()


    override fun getItems(): List<RealmObject> = cells

    /**
     * The show-all page is titled with the person's name and filtered by the person's id, both
     * taken from the section data.
     */
    override fun getShowAllAction(): PageItem = pageManager.itemListBuilder
        .setTitle(sectionData.personName)
        .setPerson(sectionData.personId)
        .build()

    /**
     * Entities of any other type are left unbound; cellLayoutFor gives them the default layout.
     */
    override fun bindCell(cellView: View, entity: RealmObject) {
        when (entity) {
            is Event -> personCellManager.bind(cellView, entity)
            is EventDate -> eventDateCellManager.bind(cellView, entity)
            is MatchEntity -> exhibitorCellManager.bindCell(cellView, entity)
            is NewsItem -> newsCellManager.bind(cellView, entity)
        }
    }

    /**
     * Clicking an EventDate cell removes the item through its manager rather than opening it;
     * clicks on unmatched types do nothing.
     */
    override fun onCellClick(view: View, entity: RealmObject) {
        when (entity) {
            is Event -> personCellManager.onClick(view, entity)
            is EventDate -> eventDateCellManager.removeItem(view, entity)
            is MatchEntity -> exhibitorCellManager.onCellClick(view, entity)
            is NewsItem -> newsCellManager.onClick(view, entity)
        }
    }

    override fun cellLayoutFor(entity: RealmObject) = when (entity) {
        is Event -> personCellManager.layoutId
        is EventDate -> eventDateCellManager.layoutId
        is MatchEntity -> exhibitorCellManager.layoutId
        is NewsItem -> newsCellManager.layoutId
        else -> LayoutIds.DEFAULT_LAYOUT
    }

    override fun onLoad() {
        personHelper.close()
        eventDateHelper.close()
        exhibitorHelper.close()
        newsItemHelper.close()
    }
}
