/*
 * Fetches the news feed from jsonS3Webservice.news() and, when the response is new or forced,
 * replaces the stored items of one news source. The update runs a fixed sequence:
 * removeStaleBindings marks the source's existing items and bindings unconfirmed, storeNewsItems
 * turns each JSON item into a NewsItem with its category, media, link, person, tag and exhibitor
 * data and saves it, then clearRepositories and closeRepositories finish the run. Every repository
 * is built on the Realm passed to the constructor, so all steps read and write the same database
 * instance. The protected steps let a subclass feed items from another service.
 */
package app.news.rss

import android.util.Log
import app.catalog.Category
import app.catalog.CategoryBinding
import app.catalog.CategoryBindingManager
import app.catalog.CategoryEntityType
import app.catalog.CategoryManager
import app.content.RealmUtils
import data.DataSource
import app.data.model.ExhibitorRepository
import app.match.records.PersonBinding
import app.match.records.PersonBindingStore
import app.match.records.PersonFunctionStore
import app.match.records.PersonStore
import media.MediaRepository
import media.RemoteFile
import news.ItemKind
import news.NewsItem
import news.NewsItemRepository
import news.NewsSource
import app.realm.LinkDataManager
import app.realm.LinkRecord
import tags.Tag
import tags.TagRepository
import app.text.HttpCacheHelper
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import de.elmenex.messeapp.core.update.json.LinkJson
import de.elmenex.messeapp.core.update.json.NewsItemCategoryRefJson
import de.elmenex.messeapp.core.update.json.NewsItemJson
import de.elmenex.messeapp.core.update.json.NewsItemMediaJson
import de.elmenex.messeapp.core.update.json.NewsItemPersonJson
import de.elmenex.messeapp.core.update.json.TagJson
import io.realm.Realm
import io.realm.RealmList
import java.net.HttpURLConnection
import java.util.Locale
import javax.inject.Inject

/**
 * This class parses the news in the news update webservice response.
 * It creates and updates the news entries and their links to categories, persons, media,
 * links, tags and bravano.
 */
open class NewsUpdater(realm: Realm, val newsSource: NewsSource) {
    // ---- Web service access
    @Inject
    lateinit var jsonS3Webservice: JsonS3Webservice

    // ---- Helper objects that allow us to persist categories, media, persons ----
    private val newsItemPersistenceHelper: NewsItemRepository =
        NewsItemRepository.builder().withDataSource(DataSource.NEWS).setRealm(realm).build()
    /**
     * These binding repositories are all scoped to DataSource.NEWS; each attach method fills one
     * of them, and removeStaleBindings and clearRepositories work on the same five.
     */
    private val categoryRefs: CategoryBindingManager =
        CategoryBindingManager.builder().setDataSource(DataSource.NEWS).setRealm(realm).build()
    private val personRefs: PersonBindingStore =
        PersonBindingStore.builder().setDataSource(DataSource.NEWS).setRealm(realm).build()
    private val mediaRefs: MediaRepository =
        MediaRepository.builder().setDataSource(DataSource.NEWS).setRealm(realm).build()
    private val linkRefs: LinkDataManager =
        LinkDataManager.builder().setSource(DataSource.NEWS).setRealm(realm).build()
    private val tagRefs: TagRepository =
        TagRepository.builder().setDataSource(DataSource.NEWS).setRealm(realm).build()
    /**
     * The repositories from here on are only read, through their find methods, to resolve ids from
     * the JSON into existing records; they are closed with the rest.
     */
    private val categoryRepository: CategoryManager =
        CategoryManager.builder().setRealm(realm).build()
    private val personRepository: PersonStore =
        PersonStore.builder().setRealm(realm).build()
    private val functionRepository: PersonFunctionStore =
        PersonFunctionStore.builder().setRealm(realm).build()
    private val exhibitorRepository: ExhibitorRepository =
        ExhibitorRepository.builder().setRealm(realm).build()

    /**
     * Injection must run here, before update reads jsonS3Webservice; a lateinit property read
     * before it is set throws.
     */
    init {
        // Inject web service
        AppHolder.database.inject(this)
    }

    // ---- Search ----
    // Collects the lower-cased parts with capital umlauts of title, subtitle and tags,
    // separated by semicolons, in the category field.
    private fun updateSearchTags(newsItem: NewsItem) {
        val sb = StringBuilder()
        // The returned collection is extended with addAll below, so it has to be mutable.
        var snippets = RealmUtils.extractUmlautSnippets(newsItem.title)
        snippets.addAll(RealmUtils.extractUmlautSnippets(newsItem.subtitle))
        newsItem.tags.forEach {
            snippets.addAll(RealmUtils.extractUmlautSnippets(it.`realmGet$realmId`()))
        }
        // Each snippet is followed by a semicolon, so snippets "A" and "B" give "a;b;"; with no
        // snippets the field becomes an empty string.
        snippets.forEach {
            sb.append(it.lowercase(Locale.ENGLISH))
            sb.append(";")
        }
        newsItem.category = sb.toString()
    }

    // ---- Parsing functions ----
    private fun attachCategories(newsItem: NewsItem, categoryJsonList: ArrayList<NewsItemCategoryRefJson>?) {
        // A fresh list is built on every call, so the item's bindings are replaced, not merged; a
        // null list leaves the item with an empty list.
        val categories = RealmList<CategoryBinding>()
        if (categoryJsonList != null) {
            for (categoryRef in categoryJsonList) {
                // The lambda limits the match to categories whose entity type is NEWS, so an id
                // that belongs to another entity type is logged as unknown and skipped.
                val category = categoryRepository.findByCategoryId(categoryRef.idRef) { isNewsCategory(it) }
                if (category == null) {
                    Log.w(TAG, "unknown category for news item '${newsItem.itemId}', category: ${categoryRef.idRef}")
                } else {
                    val dbCategoryRef = CategoryBinding()
                    dbCategoryRef.category = category
                    dbCategoryRef.entityId = newsItem.itemId
                    // A missing direct flag counts as a direct (enabled) binding.
                    dbCategoryRef.isEnabled = categoryRef.direct ?: true
                    categories.add(dbCategoryRef)
                }
            }
        }
        newsItem.categoryBindings = categories
        // The list is saved even when it is empty.
        categoryRefs.saveBindings(categories)
    }

    private fun isNewsCategory(c: Category) = c.entityTypeEnum == CategoryEntityType.NEWS

    private fun attachExhibitor(newsItem: NewsItem, exhibitorId: String?) {
        // A null exhibitor id leaves location unset.
        exhibitorId ?: return
        val exhibitor = exhibitorRepository.findByRealmId(exhibitorId)
        if (exhibitor == null) {
            Log.w(TAG, "unknown person for news item '${newsItem.itemId}', exhibitor: $exhibitorId")
        } else {
            newsItem.location = exhibitor
        }
    }

    private fun attachLinks(newsItem: NewsItem, linkList: ArrayList<LinkJson>?) {
        val linkRecords = RealmList<LinkRecord>()
        if (linkList != null) {
            // Entries without a target or a title are dropped; for the rest a missing type becomes
            // "url", so title "x", target "y" and no type give a record with parts "x", "url" and
            // "y".
            linkList
                .filter { it.target != null && it.title != null }
                .forEach {
                    val link = LinkRecord()
                    link.secondPart = it.type ?: "url"
                    link.firstPart = it.title
                    link.thirdPart = it.target
                    linkRecords.add(link)
                }
        }
        newsItem.links = linkRecords
        linkRefs.processLinks(linkRecords)
    }

    private fun attachMedia(newsItem: NewsItem, mediaList: ArrayList<NewsItemMediaJson>?) {
        val media = RealmList<RemoteFile>()
        if (mediaList != null) {
            mediaList.forEach {
                val dbRemoteMedia = RemoteFile().apply {
                    url = it.url
                    thumbnailUrl = it.thumbnailUrl
                    contentType = it.contentType ?: "image/*"
                }
                media.add(dbRemoteMedia)
            }
        }
        newsItem.media = media
        mediaRefs.saveAll(media)
    }

    /**
     * Parse all persons.
     * Find the persons with the given ids. Unknown persons are logged and skipped.
     */
    private fun attachPersons(newsItem: NewsItem, personList: ArrayList<NewsItemPersonJson>?) {
        val places = RealmList<PersonBinding>()
        if (personList != null) {
            for (personRef in personList) {
                val personBinding = PersonBinding()
                // Only the person has to be found; the function lookup result is stored as
                // returned, whatever functionIdRef holds.
                personRepository.findByRealmId(personRef.idRef)
                    .let {
                        if (it == null) {
                            Log.w(TAG, "unknown person for news item '${newsItem.itemId}', person: ${personRef.idRef}")
                        } else {
                            personBinding.person = it
                            personBinding.personFunction = functionRepository.findByRealmId(personRef.functionIdRef)
                            places.add(personBinding)
                        }
                    }
            }
        }
        newsItem.personBindings = places
        // Only bindings with a found person are saved and attached to the item.
        personRefs.save(places)
    }

    private fun attachTags(newsItem: NewsItem, tags: ArrayList<TagJson>?) {
        val tagRecords = RealmList<Tag>()
        if (tags != null) {
            for (tagRef in tags) {
                // Each JSON tag becomes its own new Tag, so a name listed twice gives two records
                // in the list.
                val tag = Tag()
                tag.tagName = tagRef.tagName
                tagRecords.add(tag)
            }
        }
        newsItem.tags = tagRecords
        tagRefs.saveAll(tagRecords)
    }

    /**
     * Close all helper repositories.
     */
    protected fun closeRepositories() {
        // Nothing in this class reopens these repositories, so the instance cannot run another
        // update after this call.
        newsItemPersistenceHelper.close()
        categoryRepository.close()
        categoryRefs.close()
        personRefs.close()
        mediaRefs.close()
        linkRefs.close()
        personRepository.close()
        functionRepository.close()
        exhibitorRepository.close()
        tagRefs.close()
    }

    /**
     * Cleans up the repositories after the new news items have been stored.
     */
    protected fun clearRepositories() {
        // Drops the news items of this source that removeStaleBindings marked unconfirmed and that
        // storeNewsItems did not store again, together with their stale category, person and link
        // bindings, and the media and tags that no source confirms anymore.
        newsItemPersistenceHelper.getAllItems()
        categoryRefs.getAllUnconfirmed()
        personRefs.getUnconfirmed()
        mediaRefs.getUnconfirmed()
        linkRefs.getUnconfirmed()
        tagRefs.getUnconfirmed()
    }

    /**
     * Returns true when the feed was forbidden, unmodified or stored, and false on a missing body
     * or an exception.
     */
    open fun update(forceUpdated: Boolean): Boolean {
        try {
            val call = jsonS3Webservice.news()
            val response = call.execute()
            val responseCode = AppUtils.resolveTypeId(response.raw())
            val url = call.request().url.toString()
            // A 403 is treated as a successful run: nothing is stored or marked, and the cache
            // headers are not touched.
            if (responseCode == HttpURLConnection.HTTP_FORBIDDEN) {
                Log.w(TAG, "webservice not available: $url")
                return true
            }
            // With forceUpdated set, an unmodified response is processed like a modified one.
            if (!HttpCacheHelper.isModified(response.raw()) && !forceUpdated) {
                Log.i(TAG, "skip unmodified webservice: $url")
                HttpCacheHelper.storeHeaders(response.raw())
                return true
            }
            HttpCacheHelper.storeHeaders(response.raw())

            // A null body returns false before any stored data is marked or changed.
            response.body()?.let {
                // The order matters: marking has to come before storing so that only items and
                // bindings missing from this response stay unconfirmed for clearRepositories, and
                // closing must come last because the steps before it use the repositories.
                removeStaleBindings()
                storeNewsItems(it.newsItems)
                clearRepositories()
                closeRepositories()
                return true
            } ?: return false
        } catch (e: Exception) {
            Log.e(TAG, "failed", e)
            return false
        }
    }

    protected fun storeNewsItems(newsItems: ArrayList<NewsItemJson>) {
        for (j in newsItems) {
            val newsItem = NewsItem().apply {
                newsSource = this@NewsUpdater.newsSource
                itemId = j.id
                title = j.title
                // The subtitle is not taken from the JSON but derived from the title through
                // RealmUtils.getSectionKey.
                subtitle = RealmUtils.getSectionKey(j.title)
                thumbnail = j.subtitle
                url = j.text
                imageUrl = j.url
                publishDate = j.date
                description = j.logo
                summary = j.backgroundImageUrl
                // A null type or a name that ItemKind.valueOf rejects both end as UNKNOWN; the
                // name is matched as given, without changing its case, so a lower-case variant of
                // a valid constant also falls back to UNKNOWN.
                type = j.type?.let {
                    try {
                        ItemKind.valueOf(it)
                    } catch (e: Exception) {
                        Log.w(TAG, "unknown type name '$it', setting to UNKNOWN")
                        ItemKind.UNKNOWN
                    }
                } ?: ItemKind.UNKNOWN
                extra = j.externalUrl
            }
            // All attachments are set on the unmanaged item before it is saved, so the stored item
            // carries every list.
            attachCategories(newsItem, j.categoryIds)
            attachMedia(newsItem, j.mediaItems)
            attachLinks(newsItem, j.links)
            attachPersons(newsItem, j.persons)
            attachTags(newsItem, j.tags)
            attachExhibitor(newsItem, j.exhibitorId)

            // Search tags are computed on the persisted instance that saveAndReturn returns, so
            // the category field is written to the stored item.
            val itemInDb = newsItemPersistenceHelper.saveAndReturn(newsItem)
            updateSearchTags(itemInDb)
        }
    }

    /**
     * Marks all news items of this news source and their category, person, media, link
     * and tag bindings as unconfirmed before the new items are stored.
     */
    protected fun removeStaleBindings() {
        // The result is queried once and reused for every binding type below.
        val allItemsWithThisSource = defaultRealmQuery()
        newsItemPersistenceHelper.setConfirmedForAll(false, allItemsWithThisSource)

        val catRefs: MutableList<CategoryBinding> = ArrayList()
        // Bindings are collected only from items of this source, so bindings of other sources keep
        // their confirmed state.
        allItemsWithThisSource.forEach { catRefs.addAll(it.categoryBindings) }
        categoryRefs.setConfirmedFor(false, catRefs.toList())

        val personRefs: MutableList<PersonBinding> = ArrayList()
        allItemsWithThisSource.forEach { personRefs.addAll(it.personBindings) }
        // The local list shadows the personRefs field, which is why the repository is reached
        // through this.
        this.personRefs.setConfirmedForCollection(false, personRefs.toList())

        val remoteMedia: MutableList<RemoteFile> = ArrayList()
        allItemsWithThisSource.forEach { remoteMedia.addAll(it.media) }
        mediaRefs.setConfirmedFor(false, remoteMedia.toList())

        val linkRecords: MutableList<LinkRecord> = ArrayList()
        allItemsWithThisSource.forEach { linkRecords.addAll(it.links) }
        linkRefs.setConfirmedForLinks(false, linkRecords.toList())

        val tags: MutableList<Tag> = ArrayList()
        allItemsWithThisSource.forEach { tags.addAll(it.tags) }
        tagRefs.setConfirmedFor(false, tags.toList())
    }

    /**
     * The dotted field path filters on the itemId of each item's linked news source.
     */
    private fun defaultRealmQuery() = newsItemPersistenceHelper.defaultRealm
        .where(NewsItem::class.java)
        .equalTo(RealmUtils.joinWithDots("newsSource", "itemId"), newsSource.itemId)
        .findAll()

    companion object {
        // Used by every log call in this class; the subclass logs under its own tag.
        private const val TAG = "NewsParser"
    }
}
