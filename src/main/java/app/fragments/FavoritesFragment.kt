/*
 * Builds the favorites pager, with one tab for each entity type of which the Realm stores at least
 * one object. Each tab is a list builder switched to its favorites-only mode and given a favorites
 * title. When the database has no Realm, the pager gets no tabs. The fragment uses the tab scope
 * "favorites" and adds an alarms menu action that runs the database's ongoing-alarm processing.
 */
package app.fragments

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import app.action.PageItem
import app.action.PageItemBuilder
import app.data.model.MatchEntity
import app.globalsearch.ListMode
import app.product.Product
import app.realm.model.TopicRealmObject
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import event.EventDate
import io.realm.kotlin.where
import news.NewsItem
import app.match.records.ProfileRecord
import promotion2.EntityItem
import trademark.Trademark
import org.androidannotations.annotations.EFragment

/**
 * Set of tabs for favorites for each of the main entities
 */
@EFragment(resName = "tabbed_viewpager")
open class FavoritesFragment : HiltPagerFragmentBaseAlt() {

    override var badgeCount: Int = 0

    override val viewPagerResId = ViewIds.viewpager

    override val tabLayoutId = ViewIds.tab_layout

    override val isOptionsMenuEnabled = true

    override val title: CharSequence
        get() = super.title ?: AppUtils.resString(StringIds.tab_favorites)

    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        // create a tab/page for each entity type that has stored entries
        val database = AppHolder.database
        // With no Realm there is nothing to query, so an empty page list is returned.
        val realm = database.realm ?: return emptyList()

        // Tabs appear in the order of the checks below: bravano, dates, news, persons,
        // products, trademarks, job offers, promotions.
        val pageItems = mutableListOf<PageItemBuilder<*, out PageItem>>()

        // findFirst() only tests whether any object of the type exists, favorite or not. Narrowing
        // the list to favorites happens through the builder's favorites setting.
        if (realm.where<MatchEntity>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            // The exhibitor list is narrowed through a ListMode filter, while the other builders
            // below use a favorites method of their own.
            builder = pageManager.exhibitorListBuilder
                    .setFilter(ListMode.FAVORITES).setTitle(StringIds.fav_bravano)
            pageItems.add(builder)
        }

        if (realm.where<EventDate>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.eventDateListBuilder.withFavoritesOnly()
                    .setTitle(StringIds.fav_dates)
            pageItems.add(builder)
        }

        if (realm.where<NewsItem>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.newsListFragmentBuilder.favoritesOnly().setTitle(StringIds.fav_news)
            pageItems.add(builder)
        }

        // Stored ProfileRecord objects decide whether the persons tab is shown.
        if (realm.where<ProfileRecord>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.personListBuilder.favoriteOnly().setTitle(StringIds.fav_persons)
            pageItems.add(builder)
        }

        if (realm.where<Product>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.productListModelBuilder.favoritesOnly().setTitle(StringIds.fav_products)
            pageItems.add(builder)
        }

        if (realm.where<Trademark>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.trademarkListBuilder.onlyFavorites().setTitle(StringIds.fav_trademarks)
            pageItems.add(builder)
        }

        // Stored TopicRealmObject objects decide whether the job-offers tab is shown.
        if (realm.where<TopicRealmObject>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.jobOfferListBuilder.favoritesOnly().setTitle(StringIds.fav_joboffers)
            pageItems.add(builder)
        }

        // Stored EntityItem objects decide whether the promotions tab is shown.
        if (realm.where<EntityItem>().findFirst() != null) {
            val builder: PageItemBuilder<*, out PageItem>
            builder = pageManager.promotionListFragmentBuilder.favoritesOnly().setTitle(StringIds.fav_promotions)
            pageItems.add(builder)
        }

        // The list may be empty. For example, a Realm holding only news and product objects gives
        // two tabs, news and then products.
        return pageItems

    }

    /**
     * This scope string is returned by getTabScope.
     */
    override fun getTabScope() = "favorites"

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes2.menu_alarms, menu)
    }

    /**
     * Returning true consumes the alarms item. Any other id falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == ViewIds.action_alarms) {
            AppHolder.database.alarms().processAlarmsOngoing()
            true
        } else super.onOptionsItemSelected(item)
    }

}
