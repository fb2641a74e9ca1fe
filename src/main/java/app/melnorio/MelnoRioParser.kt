/*
 * Imports navigation content into Realm-backed stores, either from the JSON webservice or from the
 * bundled navigation.json asset. updateNavigation is the only public method: it first resets the
 * confirmed flags in all seven stores, then saves file groups, share contexts, the dashboard,
 * drawer and shortcut configs, and finally the navigation items with their menu-group bindings.
 * Icon names with icon mode "original" are collected into a set during the import and written to
 * shared preferences afterwards. Unconfirmed files are then deleted from disk and the stores are
 * closed.
 */
package app.melnorio

import android.util.Log
import app.data.ShareContext
import app.data.ShareContextManager
import app.list.SortOrder
import app.store.RootElementConfig
import app.store.RootElementConfig.ConfigType
import app.store.RootElementStore
import app.store.RootItem
import app.store.RootItemGroup
import app.store.RootItemGroupStore
import app.store.RootItemStore
import app.text.HttpCacheHelper
import com.fasterxml.jackson.databind.ObjectMapper
import data.DataSource
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.TopicManager
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.AssetFiles
import de.elmenex.messeapp.core.update.json.JsonWebservice
import de.elmenex.messeapp.core.update.json.MenuGroupJson
import de.elmenex.messeapp.core.update.json.NavigationContentJson
import de.elmenex.messeapp.core.update.json.NavigationFileGroupJson
import de.elmenex.messeapp.core.update.json.NavigationItemJson
import de.elmenex.messeapp.core.update.json.NavigationWebserviceResponse
import de.elmenex.messeapp.core.update.json.RootElementConfigJson
import de.elmenex.messeapp.core.update.json.RootElementGroupJson
import de.elmenex.messeapp.core.update.json.RootElementItemJson
import de.elmenex.messeapp.core.update.json.ShareContextJson
import melnorio.MelnoRioItem
import melnorio.MelnoRioItemBinding
import melnorio.MelnoRioItemBindingManager
import melnorio.MelnoRioItemManager
import io.realm.Realm
import java.io.File
import javax.inject.Inject
import files.LocalFile
import files.LocalFileManager

/**
 * The stores are closed at the end of a successful updateNavigation, and nothing shown reopens
 * them.
 */
class MelnoRioParser(realm: Realm) {

    /**
     * Filled by the inject call at the end of init; because the field is lateinit, reading it
     * before then throws.
     */
    @Inject
    lateinit var jsonWebservice: JsonWebservice
    @Inject
    lateinit var appCore: TopicManager

    /**
     * All seven stores share the constructor's realm and the FLEX_NAVI data source, both set in
     * init.
     */
    private val itemStore: MelnoRioItemManager
    private val fileStore: LocalFileManager
    private val itemGroupStore: MelnoRioItemBindingManager
    private val contextStore: ShareContextManager

    private val rootElementStore: RootElementStore
    private val rootItemStore: RootItemStore
    private val rootGroupStore: RootItemGroupStore

    /**
     * Icon names whose icon mode is "original", taken from items and root items; as a set,
     * repeated names collapse to one entry.
     */
    private val originalIcons: MutableSet<String>

    init {
        val dataSource = DataSource.FLEX_NAVI
        itemStore = MelnoRioItemManager.builder()
                .dataSource(dataSource)
                .setRealm(realm)
                .build()
        fileStore = LocalFileManager.builder()
                .setDataSource(dataSource)
                .setRealm(realm)
                .build()
        itemGroupStore = MelnoRioItemBindingManager.builder()
                .dataSource(dataSource)
                .setRealm(realm)
                .build()
        contextStore = ShareContextManager.builder()
                .setDataSource(dataSource)
                .setRealm(realm)
                .build()
        rootElementStore = RootElementStore.builder()
                .setDataSource(dataSource)
                .setRealm(realm)
                .build()
        rootItemStore = RootItemStore.builder()
                .setDataSource(dataSource)
                .setRealm(realm)
                .build()
        rootGroupStore = RootItemGroupStore.builder()
                .setDataSource(dataSource)
                .setRealm(realm)
                .build()

        originalIcons = mutableSetOf()

        // Runs last, after every store exists, and fills the two injected fields that
        // updateNavigation needs.
        AppHolder.database.inject(this)
    }

    private fun closeStores() {
        itemStore.close()
        fileStore.close()
        contextStore.close()
        itemGroupStore.close()
        rootElementStore.close()
        rootItemStore.close()
        rootGroupStore.close()
    }

    /**
     * Runs after storeContent. For each unconfirmed file record that has a filename, the file of
     * that name under the app files path is deleted; a failed delete is only logged.
     */
    private fun deleteUnconfirmedFiles() {
        itemStore.allUnconfirmed
        contextStore.unconfirmed
        itemGroupStore.allUnconfirmed
        rootElementStore.unconfirmed
        rootItemStore.unconfirmed
        rootGroupStore.unconfirmed
        val unconfirmedMelnoRioFiles = fileStore.unconfirmed
        for (file in unconfirmedMelnoRioFiles) {
            val filename = file.filename
            if (filename == null) continue
            val f = File(AppUtils.getFilesPath(), filename)
            if (!f.delete()) {
                Log.w("MelnoRioParser", "${f.absolutePath} could not be deleted.")
            }
        }
    }

    /**
     * A file's url is its group's baseurl with the file's url appended; for example, "media/" and
     * "a.pdf" give "media/a.pdf".
     */
    private fun storeFileGroups(fileGroups: ArrayList<NavigationFileGroupJson>) {
        for (group in fileGroups) {
            val baseURL = group.baseurl
            for (file in group.files) {
                val localFile = LocalFile()
                localFile.id = file.id
                localFile.filename = file.filename
                localFile.url = baseURL + file.url

                localFile.version = file.version
                fileStore.save(localFile)
            }
        }
    }

    /**
     * Binds the item under every item named in one of its menu groups. sortIndex tells which menu
     * group the binding came from, and level is the id's position inside that group. If the item
     * itself is not found, nothing is bound; parents that are not found are skipped one by one.
     */
    private fun linkMenuGroup(
            navigationItem: NavigationItemJson, menuGroup: MenuGroupJson, sortIndex: Int) {
        val item = itemStore.findAndConfirm(navigationItem.id)
        if (item == null) {
            Log.e("MelnoRioParser", "no item found for id ${navigationItem.id}")
        }
        if (item == null) return
        // Example: item X with menu groups [A, B] and [C] gets parent A at sort 0 level 0, parent
        // B at sort 0 level 1, and parent C at sort 1 level 0.
        for ((level, id) in menuGroup.itemIds.withIndex()) {
            val binding = MelnoRioItemBinding()

            val groupItem = itemStore.findAndConfirm(id)
            if (groupItem == null) {
                Log.e("MelnoRioParser", "no item found for id ${navigationItem.id}")
            }
            if (groupItem == null) continue

            binding.setParent(groupItem)
            binding.setChild(item)
            binding.setSortIndex(sortIndex)
            binding.setLevel(level)

            itemGroupStore.saveBinding(binding)
        }
    }

    /**
     * The file and share context an item refers to must already be stored, and storeContent's
     * ordering ensures that.
     */
    private fun storeItem(navigationItem: NavigationItemJson) {
        val item = MelnoRioItem()
        item.setItemId(navigationItem.id)
        item.setMelnoRioItemType(navigationItem.type)

        val title = navigationItem.title
        item.setTitle(title ?: navigationItem.pageTitle)

        item.setDescription(navigationItem.icon)
        if (navigationItem.iconMode == "original") {
            navigationItem.icon?.let { originalIcons.add(it) }
        }
        item.setSubtitle(navigationItem.subtitle)

        val buttonTitle = navigationItem.buttonTitle
        // If buttonTitle is null, the realm id takes the title set above, so it may come from
        // pageTitle.
        item.setRealmId(buttonTitle ?: item.title)

        item.setDescription(navigationItem.description)

        val fileId = navigationItem.fileId
        item.setLocation(if (fileId != null) fileStore.findById(fileId) else null)

        item.setExtraInfo(navigationItem.backgroundColorHex)
        item.setLinkTarget(navigationItem.url)

        val shareContextId = navigationItem.shareContextId
        item.setContact(if (shareContextId != null) contextStore.confirmById(shareContextId) else null)

        item.setEmail(navigationItem.categoryType)
        item.setAddress(navigationItem.parentCategoryId)
        item.setHall(navigationItem.categoryId)
        item.setBoothNumber(navigationItem.newsSourceid)

        item.setIconName(navigationItem.navigationTarget)
        item.setImagePath(navigationItem.personFunctionId)
        item.setThumbnailUrl(navigationItem.entityType)
        item.setSortKey(navigationItem.entityId)

        item.setNotes(navigationItem.mode)
        item.setVideoUrl(navigationItem.filter)

        item.setVisible(navigationItem.autorotate ?: false)

        // A null sortorder clears the category. A value that SortOrder.parse rejects is logged and
        // leaves the category at its default, so one bad value does not stop the item from being
        // saved.
        try {
            val sortorder = navigationItem.sortorder
            item.category = if (sortorder != null) SortOrder.parse(sortorder) else null
        } catch (e: IllegalArgumentException) {
            Log.e("MelnoRioParser", "illegal sort order: ${navigationItem.sortorder}")
        }

        itemStore.saveItem(item)
    }

    /**
     * All items are saved before any menu group is linked, because linking looks items up by id
     * and a group may name an item that comes later in the list.
     */
    private fun storeItems(items: ArrayList<NavigationItemJson>) {
        for (navigationItem in items) {
            storeItem(navigationItem)
        }

        // link the items of each menu group to their navigation item
        val menuItems = items.filterTo(ArrayList<NavigationItemJson>()) { it.menugroups != null }
        for (navigationItem in menuItems) {
            val menuGroups = navigationItem.menugroups
            if (menuGroups != null) {
                for ((sortIndex, menuGroup) in menuGroups.withIndex()) {
                    linkMenuGroup(navigationItem, menuGroup, sortIndex)
                }
            }
        }
    }

    /**
     * Files and share contexts are stored before items because storeItem looks them up by id.
     */
    private fun storeContent(content: NavigationContentJson) {
        storeFileGroups(content.fileGroups)
        storeShareContexts(content.shareContexts)
        storeRootConfigs(ConfigType.DASHBOARD, content.dashboardConfigs)
        storeRootConfigs(ConfigType.NAVIGATION_DRAWER, content.navigationDrawerConfigs)
        storeRootConfigs(ConfigType.APP_SHORTCUTS, content.appShortcutConfigs)
        storeItems(content.navigationItems)
    }

    /**
     * Each group gets a fresh RootItemGroup whose sort index is its position in the list, starting
     * at 0.
     */
    private fun storeRootGroups(config: RootElementConfig,
                                groups: ArrayList<RootElementGroupJson>) {
        var groupIndex = 0
        for (groupJson in groups) {
            storeRootItems(RootItemGroup(), config, groupIndex, groupJson.items)
            groupIndex++
        }
    }

    /**
     * Items with no title or no targetId are skipped. The kept items are saved one by one before
     * the group, and the group is saved even when it ends up empty.
     */
    private fun storeRootItems(group: RootItemGroup, config: RootElementConfig, index: Int,
                               items: ArrayList<RootElementItemJson>) {
        group.setConfig(config)
        group.setSortIndex(index)
        for (itemJson in items) {
            val rootItem = RootItem()
            val title = itemJson.title
            if (title == null) continue
            rootItem.title = title
            val targetId = itemJson.targetId
            if (targetId == null) continue
            rootItem.targetId = targetId
            rootItem.icon = itemJson.icon
            rootItem.iconSelected = itemJson.iconSelected

            val iconMode = itemJson.iconMode

            // Both the normal and the selected icon are recorded when the mode is "original".
            if (iconMode == "original") {
                itemJson.icon?.let { originalIcons.add(it) }
                itemJson.iconSelected?.let { originalIcons.add(it) }
            }
            group.getItems().add(rootItem)
            rootItemStore.save(rootItem)
        }
        rootGroupStore.save(group)
    }

    /**
     * Each config is saved before its groups. A non-null groups list takes precedence over items;
     * otherwise the items go into a single group at index 0, and a config with neither is saved
     * with no group. A null list stores nothing.
     */
    private fun storeRootConfigs(configType: ConfigType, configs: ArrayList<RootElementConfigJson>?) {
        if (configs == null) return
        for (configJson in configs) {
            val config = RootElementConfig()
            config.setConfigType(configType)
            config.setCustomValue(configJson.customValue)
            config.setFromUtcDateTime(configJson.fromUtcDateTime)
            rootElementStore.save(config)
            if (configJson.groups != null) {
                storeRootGroups(config, configJson.groups)
            } else {
                val group = RootItemGroup()
                // The elvis continue moves on to the next config, so the new group is neither
                // filled nor saved.
                storeRootItems(group, config, 0, configJson.items ?: continue)
            }
        }
    }

    /**
     * Each literal backslash followed by n becomes a real line break, so "Hall\nA" typed with a
     * backslash becomes two lines. The JSON title, shorttext and text go to label, title and
     * subtitle.
     */
    private fun storeShareContexts(shareContexts: ArrayList<ShareContextJson>?) {
        if (shareContexts == null) return
        for (shareContextJson in shareContexts) {
            val shareContext = ShareContext()
            shareContext.setRealmId(shareContextJson.id)
            val title = shareContextJson.title
            shareContext.setLabel(if (title != null) title.replace("\\n", "\n") else null)
            val shorttext = shareContextJson.shorttext
            shareContext.setTitle(if (shorttext != null) shorttext.replace("\\n", "\n") else null)
            val text = shareContextJson.text
            shareContext.setSubtitle(if (text != null) text.replace("\\n", "\n") else null)

            contextStore.saveContext(shareContext)
        }
    }

    /**
     * Overwrites the stored "originalIcons" set with this import's set, so icons no longer flagged
     * drop out.
     */
    private fun saveOriginalIcons() {
        AppUtils.getPrefs().edit().putStringSet("originalIcons", originalIcons).apply()
    }

    /**
     * Must run before storeContent; running it afterwards would clear the flags set during this
     * import.
     */
    private fun markAllUnconfirmed() {
        itemStore.setAllConfirmed(false)
        fileStore.setAllConfirmed(false)
        contextStore.setAllConfirmed(false)
        itemGroupStore.setConfirmedAll(false)
        rootElementStore.updateAll(false)
        rootItemStore.updateAll(false)
        rootGroupStore.updateAll(false)
    }

    /**
     * Returns true when content was imported or skipped as unmodified. Returns false when
     * fetching, parsing or storing throws, or when the body is null. force bypasses the
     * not-modified skip, and fromAssets never touches cache headers.
     */
    fun updateNavigation(force: Boolean, fromAssets: Boolean): Boolean {
        val navigationWebserviceResponse: NavigationWebserviceResponse?
        var storeCacheHeaders: (() -> Unit)? = null
        if (!fromAssets) {
            try {
                val response = jsonWebservice.navigation().execute()
                Log.i("MelnoRioParser", "navigation: ${response.raw().request.url}")
                if (!HttpCacheHelper.isModified(response.raw()) && !force) {
                    Log.i("MelnoRioParser", "skip unmodified navigation webservice")
                    HttpCacheHelper.storeHeaders(response.raw())
                    return true
                }
                // Storing the headers waits until every import step has succeeded, so if any step
                // throws, the headers stay unsaved.
                storeCacheHeaders = { HttpCacheHelper.storeHeaders(response.raw()) }

                navigationWebserviceResponse = response.body()
            } catch (e: Throwable) {
                Log.e("MelnoRioParser", "failed", e)
                return false
            }

        } else {
            try {
                // Jackson parses the asset, and use closes the stream even if parsing throws.
                navigationWebserviceResponse = AssetFiles.openAsset("navigation.json").use { `in` -> ObjectMapper().readValue(`in`, NavigationWebserviceResponse::class.java) }
            } catch (e: Throwable) {
                Log.e("MelnoRioParser", "failed", e)
                return false
            }
        }

        if (navigationWebserviceResponse == null) {
            return false
        }
        // A throw in any step logs the error and returns false, and the steps after it do not run.
        try {
            markAllUnconfirmed()
            storeContent(navigationWebserviceResponse.content)
            saveOriginalIcons()
            deleteUnconfirmedFiles()
            closeStores()
            storeCacheHeaders?.invoke()
        } catch (e: Throwable) {
            Log.e("MelnoRioParser", "failed", e)
            return false
        }

        return true
    }

    companion object
}
