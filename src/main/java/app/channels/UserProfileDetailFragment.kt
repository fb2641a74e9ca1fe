/*
 * Detail page for the match profile returned by UserProfileStore.readProfile. The page's blocks
 * come from the detail-page database configuration. Each block is filled through
 * createSectionsForBlock, which returns null for block types it does not handle. The header,
 * contact and social rows, description and interest categories are all derived from the loaded
 * profile, and interests are resolved against Realm categories of the MATCH type. A subscribed
 * Flag event reloads the profile and rebuilds every block, and the edit menu item opens the
 * profile page built by AppComponent.
 */
package app.channels

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import app.action.AppComponent
import app.catalog.Category
import app.catalog.CategoryEntityType as CategoryType
import app.detail.DetailPageStickyHeaderConfig
import app.match.backend.UserProfileStore
import app.match.event.Flag
import app.section.SectionItem
import app.sections.DescriptionCell
import app.sections.HeaderBlock
import app.sections.InterestsSection
import app.sections.SectionBlock
import app.sections.SocialMediaCell
import app.sections2.DetailImageItem
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.match.data.UserProfile
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification as PageSection
import io.realm.kotlin.oneOf
import io.realm.kotlin.where
import kotlinx.coroutines.CoroutineScope
import org.greenrobot.eventbus.Subscribe
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

class UserProfileDetailFragment @Inject constructor(
        private val userProfileHelper: UserProfileStore,
        private val pageManager: AppComponent,
) : DetailPageItem<UserProfile>(), CoroutineScope {
    /**
     * Named scope that backs coroutineContext, so coroutines launched on this page run in it.
     */
    private val coroutineScope = LoggingScopes.newScope("UserProfileDetail")
    /**
     * Read once when the fragment is constructed; blockList exposes the same list, and its indices
     * drive the full rebuild on a Flag event.
     */
    private val sectionBlocks = AppHolder.database.getDetailPages().getUserProfileBlocks()
    private val titleResId = CoreIds.detail_header
    private val subtitleResId = CoreIds.detail_content
    private val emptyMessage = ""
    private val screenName = "userProfile"

    override fun createMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuRes2.user_profile_detail, menu)
    }

    override fun prepareMenu(menu: Menu) {
    }

    override val blockList = sectionBlocks

    override val contentLayoutId: Int get() {
        return subtitleResId
    }

    override val headerLayoutId: Int get() {
        return titleResId
    }

    override fun getTrackingPageName(): String? = null
    override fun getTrackingId(): String? = null

    // Falls back to the "my profile" page name when no entity key is set
    @get:JvmName("lazyPageName")
    private val pageName: String? by lazy {
        // Evaluated only on first access, so later changes to customTitle are not reflected; a
        // null or blank customTitle yields MY_PROFILE.
        if (!customTitle.isNullOrBlank()) customTitle else PageName.MY_PROFILE.toString()
    }

    override fun getPageName(): String? = pageName

    override val entityTitle : String get() {
        return emptyMessage
    }

    override val analyticsPrefix: String get() {
        return screenName
    }

    override fun getItemClassification(): String {
        return PageSection.DETAILS.toString()
    }

    override fun getContentType(): String {
        return ContentType.MY_PROFILE.toString()
    }


    override fun loadEntity(): UserProfile? {
        return userProfileHelper.readProfile()
    }

    /**
     * Builds the sticky header config. The title prefers displayName, then first and last name
     * joined by a space, and is null when all are missing; for example, firstName "Ana" with
     * lastName null gives "Ana".
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig {
        val name =
                entity.displayName
                        ?: listOfNotNull(entity.firstName, entity.lastName)
                                .joinToString(" ").takeIf { it.isNotEmpty() }
        return DetailPageStickyHeaderConfig(
                logoUrl = entity.logoUrl,
                title = name,
                subtitle = DisplayTextHelper.instance.profileSubtitle(entity),
                logoMode = DetailPageStickyHeaderConfig.LogoMode.ROUND,
                logoScaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Builds the sections of the given block from the user profile.
     * @return null for blocks this page does not fill.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        // Dispatches on the block's concrete type and passes profile-derived data to that block's
        // createSections.
        return when (sectionBlock) {
            is HeaderBlock -> {
                val name =
                        entity.displayName
                                ?: listOfNotNull(entity.firstName, entity.lastName)
                                        .joinToString(" ").takeIf { it.isNotEmpty() }
                sectionBlock.createSections(
                        HeaderBlock.HeaderData(
                                title = name,
                                iconUrl = entity.logoUrl,
                                iconMode = DetailImageItem.ImageShape.ROUND,
                                onClickListener = this::onClickRefresh
                        )
                )
            }

            is SocialMediaCell -> {
                // Rows are appended in a fixed order: phone, email, address, languages; each is
                // added only when its value is present.
                val socialRows = mutableListOf<SocialMediaCell.RowData>()
                // The phone row appears only for a non-blank number; a tap dials the entity's
                // phone as read at click time.
                entity.phone?.takeUnless { it.isBlank() }?.let { phone ->
                    socialRows += SocialMediaCell.RowData(
                            label = StringIds.contact_phone,
                            value = phone,
                            clipboardTag = AppUtils.resString(StringIds.label_phone) to phone,
                            onClick = { AppUtils.dialPhone(entity.phone) }
                    )
                }

                // The email row is added for any non-null email, blank included.
                entity.email?.let { email ->
                    socialRows += SocialMediaCell.RowData(
                            label = StringIds.contact_email,
                            value = email,
                            clipboardTag = AppUtils.resString(StringIds.label_email) to email,
                            onClick = { AppUtils.sendEmail(null, null, entity.email) }
                    )
                }

                val combinedAddress = entity.address?.takeUnless { it.isBlank() }
                val city = entity.city?.takeUnless { it.isBlank() }
                val areaCode = entity.areaCode?.takeUnless { it.isBlank() }
                // The area code precedes the city, so "12345" and "Town" give "12345 Town"; when
                // both are missing this stays null.
                val cityDisplay = listOfNotNull(areaCode, city).takeUnless { it.isEmpty() }?.joinToString(" ")
                val countryName = entity.countryCode?.let { getCountryName(it) }
                // Parts go on separate lines, for example "Main St 1", then "12345 Town", then the
                // country name; a blank result yields no address row.
                val addressText = listOfNotNull(combinedAddress, cityDisplay, countryName)
                        .joinToString("\n").takeUnless { it.isBlank() }

                addressText?.let {
                    // The tap action builds a map search query from the same parts joined by
                    // commas instead of newlines. It URI-encodes the query and starts an
                    // ACTION_VIEW intent with it.
                    socialRows += SocialMediaCell.RowData(
                            label = StringIds.contact_address,
                            value = it,
                            clipboardTag = AppUtils.resString(StringIds.label_address) to it,
                            onClick = {
                                val gmmIntentUri =
                                        "https://maps.google.com/maps?q=" + Uri.encode(joinNonEmpty(
                                                combinedAddress,
                                                cityDisplay,
                                                countryName
                                        ))
                                AppUtils.startActivityOnUi(Intent(Intent.ACTION_VIEW, Uri.parse(gmmIntentUri)))
                            }
                    )
                }

                val languages = entity.languages
                // Each language code becomes its display name in the device language, joined with
                // the default ", " separator; for example, ["de","en"] on an English device gives
                // "German, English". An empty list yields no row.
                val languagesText =
                        languages.takeIf { it.isNotEmpty() }
                                ?.joinToString { Locale(it).getDisplayLanguage(Locale(AppUtils.getDeviceLanguage())) }

                languagesText?.let { _ ->
                    socialRows += SocialMediaCell.RowData(
                            label = StringIds.contact_languages,
                            value = languagesText
                    )
                }
                // Social links are passed by position, so this order must match the
                // SocialMediaUrls constructor parameters.
                val socialMedia = SocialMediaCell.SocialMediaUrls(
                    entity.facebook,
                    entity.twitter,
                    entity.instagram,
                    entity.xing,
                    entity.linkedin,
                    entity.youtube,
                    entity.pinterest,
                    entity.tiktok
                )

                sectionBlock.createSections(
                    SocialMediaCell.SocialMediaData(
                        rows = socialRows,
                        trackingName = analyticsPrefix,
                        socialMedia = socialMedia,
                    )
                )
            }

            is DescriptionCell -> {
                sectionBlock.createSections(
                    DescriptionCell.DescriptionData(
                        descriptionTitle = entity.infotext,
                        sectionTitle = AppUtils.resString(StringIds.detail_block_description),
                        contextName = entity.displayName
                    )
                )
            }

            is InterestsSection -> {
                // Only ids in entity.interests that match a stored MATCH category are kept; for
                // example, interests ["a","b","c"] with only "a" and "c" stored gives two
                // categories.
                val categories = readRealm.where<Category>()
                    .equalTo("categoryTypeName", CategoryType.MATCH.name)
                    .oneOf("categoryId", entity.interests.toTypedArray())
                    .findAll()
                // These ids are collected from the query results, not from entity.interests, so
                // the builder callback receives only ids that resolved to categories.
                val interests: MutableList<String> = mutableListOf()
                categories.forEach { category ->
                    interests += category.categoryId
                }
                // The trailing lambda receives a builder and sets those resolved category ids on
                // it.
                InterestsSection.Data(
                    sectionTitle = AppUtils.resString(StringIds.detail_block_list_interests),
                    items = categories,
                ) { builder -> builder.setCategoryIds(*interests.toTypedArray()) }.let {
                    sectionBlock.createSections(it)
                }            }

            else -> null
        }
    }

    /**
     * Returns true for the edit item after opening a freshly built profile page from AppComponent;
     * other ids fall through to the base class.
     */
    override fun onMenuItemSelected(menuItem: MenuItem) = when (menuItem.itemId) {
        ViewIds.menu_edit_profile -> {
            pageManager.getProfilePageItemBuilder().build().open()
            true
        }

        else -> super.onMenuItemSelected(menuItem)
    }

    @Subscribe
    fun onMatchUpdatePersonsResult(event: Flag) {
        // Only an enabled flag triggers work; the profile is reloaded first so that the rebuild of
        // every block index reads the fresh entity.
        if (event.enabled) {
            loadEntityIfAvailable()
            recreateBlocks(*blockList.indices.toList().toIntArray())
        }
    }

    private fun onClickRefresh(view: View) {
        toggleFavorite()
    }

    /**
     * Drops null parts before joining with commas; blank strings are kept.
     */
    private fun joinNonEmpty(vararg parts: String?): String =
            listOfNotNull(*parts)
                    .joinToString(",")

    /**
     * Returns the display country of the first available locale whose country matches
     * case-insensitively, so "de" matches "DE"; an unknown code is returned unchanged.
     */
    private fun getCountryName(countryCode: String): String {
        val locale = Locale.getAvailableLocales()
                .firstOrNull { it.country.lowercase(Locale.ROOT) == countryCode.lowercase(Locale.ROOT) }
        return locale?.displayCountry ?: countryCode
    }

    companion object
}
