/*
 * Supplies sponsor banners to the banner framework and builds banner places from stored sponsor
 * places. getBanners finds the SponsorPlace whose realmId equals the banner place id, gathers the
 * sponsors bound to it directly and, depending on its binding mode, those bound through wildcard
 * patterns, then maps them to Banner objects in random order. The create methods first make sure a
 * SponsorPlace row exists, then copy its numeric settings into a new BannerPlace. Shown and
 * clicked banners are reported to analytics, and a click also hands the target URL to the app's
 * action builder.
 */
package cyrivex

import app.action.AppComponent
import app.content.RealmUtils
import data.DataSource
import app.sponsor.Sponsor
import app.sponsor.SponsorMultiBindingContent
import app.sponsor.SponsorPlace
import app.sponsor.SponsorPlace.MultiSponsorBindingMode
import app.sponsor.SponsorPlaceManager
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.LinkType
import io.realm.Realm
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Singleton
import sponsor.banner.Banner
import sponsor.banner.BannerPlace
import app.db.BannerHandler

@Singleton
class CyriVexProvider @Inject constructor(
    private val pageManager: AppComponent,
) : BannerHandler {

    // ------------------------------------------------------------------------
    // Override
    // ------------------------------------------------------------------------

    override fun getBanners(bannerPlace: BannerPlace): List<Banner> {
        // Uses the Realm of the currently tracked activity; with no activity, or with no matching
        // place in the next step, an empty list is returned rather than an error.
        val realm = AppHolder.database.activityTracker.activity?.realm ?: return arrayListOf()
        val place = realm.where(SponsorPlace::class.java)
            .equalTo("realmId", bannerPlace.placeId)
            .findFirst() ?: return arrayListOf()

        // Each sponsor becomes a Banner keyed by its realmId, whose image is the local file name
        // appended to the files URI; the sponsor's imageUrl becomes the click target and its name
        // the title.
        val sponsors = collectSponsors(place, realm)
            .map { sponsor ->
                Banner(
                    sponsor.realmId,
                    "${AppUtils.getFilesUri()}${sponsor.image.localFilename}",
                    bannerPlace,
                ).apply {
                    targetUrl = sponsor.imageUrl
                    title = sponsor.name
                }
            }

        // shuffled returns a new list in random order, so repeated calls can change which sponsor
        // comes first.
        return sponsors.shuffled()
    }

    override fun onBannerShown(banner: Banner) {
        AnalyticsTracker.instance.logSponsoredEvent(
            type = AnalyticsTracker.AnalyticsEvent.VIEW_SPONSORED_CONTENT.toString(),
            placeType = banner.place.placeName,
            placeName = banner.place.placeId,
            title = null,
            category = banner.place.placeName,
            organisation = banner.sponsorName,
        )
    }

    override fun onBannerClicked(banner: Banner) {
        // Tracking runs before navigation, so the click is logged even if the steps after it fail.
        AnalyticsTracker.instance.logSponsoredEvent(
            type = AnalyticsTracker.AnalyticsEvent.SELECT_SPONSORED_CONTENT.toString(),
            placeType = banner.place.placeId,
            placeName = LinkType.findByTypeName(banner.targetUrl).trackingContentType.toString(),
            title = banner.title,
            category = banner.place.placeName,
            organisation = banner.sponsorName,
        )

        // Requires a non-null targetUrl; the !! throws NullPointerException otherwise.
        val targetUrl: String = banner.targetUrl!!
        val actionBuilder = AppHolder.database.actionBuilder
        // Only the URL and title are passed; the two leading arguments are null.
        actionBuilder.createKind(null, null, targetUrl, banner.title)
    }

    // ------------------------------------------------------------------------
    // Public
    // ------------------------------------------------------------------------

    fun createBannerPlace(bannerPlaceId: String, sponsorPlaceKind: String): BannerPlace {
        // Delegates with groupPlacements left at its default of true.
        return createTimedBannerPlace(bannerPlaceId, sponsorPlaceKind)
    }

    fun createTimedBannerPlace(
        bannerPlaceId: String,
        sponsorPlaceKind: String,
        groupPlacements: Boolean = true,
    ): BannerPlace {
        // Looked up or created first, so the stored place always exists before its settings are
        // read.
        val sponsorPlace = getOrCreateSponsorPlace(bannerPlaceId, sponsorPlaceKind)

        // The switch interval comes from the stored place's SWITCH_INTERVAL setting, with the
        // app-wide sponsorConfig value passed as the second argument.
        return BannerPlace(bannerPlaceId, sponsorPlaceKind, groupPlacements)
            .setNumericProperty(
                BannerPlace.PlaceProperty.SWITCH_INTERVAL,
                sponsorPlace.getLongSetting(
                    BannerPlace.PlaceProperty.SWITCH_INTERVAL,
                    AppHolder.database.sponsorConfig.switchInterval,
                ),
            )
    }

    fun createSandwichBannerPlace(sandwichBannerPlaceId: String): BannerPlace {
        // Sandwich places use the fixed kind SponsorSandwichBanner and never group placements;
        // first index and frequency are read from the stored place, with sponsorConfig values
        // passed as second arguments.
        val sponsorPlace = getOrCreateSponsorPlace(sandwichBannerPlaceId, "SponsorSandwichBanner")

        return BannerPlace(sandwichBannerPlaceId, "SponsorSandwichBanner", false)
            .setNumericProperty(
                BannerPlace.PlaceProperty.FIRST_INDEX,
                sponsorPlace.getLongSetting(
                    BannerPlace.PlaceProperty.FIRST_INDEX,
                    AppHolder.database.sponsorConfig.sandwichFirstIndex,
                ),
            )
            .setNumericProperty(
                BannerPlace.PlaceProperty.FREQUENCY,
                sponsorPlace.getLongSetting(
                    BannerPlace.PlaceProperty.FREQUENCY,
                    AppHolder.database.sponsorConfig.sandwichFrequency,
                ),
            )
    }

    fun createSplashBannerPlace(splashBannerPlaceId: String): BannerPlace {
        // Splash places use the fixed kind SponsorSplashscreen and never group placements; display
        // time and delay are read from the stored place, with sponsorConfig values passed as
        // second arguments.
        val sponsorPlace = getOrCreateSponsorPlace(splashBannerPlaceId, "SponsorSplashscreen")

        return BannerPlace(splashBannerPlaceId, "SponsorSplashscreen", false)
            .setNumericProperty(
                BannerPlace.PlaceProperty.DISPLAY_TIME,
                sponsorPlace.getLongSetting(
                    BannerPlace.PlaceProperty.DISPLAY_TIME,
                    AppHolder.database.sponsorConfig.splashDisplayTime,
                ),
            )
            .setNumericProperty(
                BannerPlace.PlaceProperty.DELAY,
                sponsorPlace.getLongSetting(
                    BannerPlace.PlaceProperty.DELAY,
                    AppHolder.database.sponsorConfig.splashDelay,
                ),
            )
    }

    // ------------------------------------------------------------------------
    // Private
    // ------------------------------------------------------------------------

    private fun collectSponsors(
        sponsorPlace: SponsorPlace,
        realm: Realm,
    ): List<Sponsor> {
        // Plain sponsors are those whose linked place has this place's realmId.
        val sponsors: RealmResults<Sponsor> = realm.where(Sponsor::class.java)
            .equalTo(RealmUtils.joinWithDots("place", "realmId"), sponsorPlace.realmId)
            .findAll()

        // The RealmResults are returned as they are when no merge applies; they are copied into an
        // ArrayList only when more entries must be added.
        if (!shouldMerge(sponsorPlace, sponsors)) return sponsors

        val list = ArrayList(sponsors)

        // Scans every sponsor that has a place; a sponsor is added when at least one of its
        // bindingContents matches this place and none of its otherBindingContents does, so an
        // exclusion outweighs any inclusion.
        val multiBindings = realm.where(Sponsor::class.java)
            .isNotNull("place")
            .findAll()
            .filter { sponsor ->
                val included = sponsor.bindingContents.any { matchesPattern(it, sponsorPlace) }
                val excluded = sponsor.otherBindingContents.any { matchesPattern(it, sponsorPlace) }
                included && !excluded
            }

        list.addAll(multiBindings)
        return list
    }

    private fun shouldMerge(
        sponsorPlace: SponsorPlace,
        sponsors: List<Sponsor>,
    ): Boolean {
        val mode = sponsorPlace.multiSponsorBindingMode
        val numPlainSponsors = sponsors.size
        // && binds tighter than ||, so this reads ADDITIVE or (OVERRIDE with no plain sponsors).
        // Example: OVERRIDE with 2 plain sponsors gives false and only those 2 are shown; with 0
        // it gives true and pattern matches fill the place. Any other mode never merges.
        return mode == MultiSponsorBindingMode.ADDITIVE
            || mode == MultiSponsorBindingMode.OVERRIDE && numPlainSponsors == 0
    }

    private fun getOrCreateSponsorPlace(
        bannerPlaceId: String,
        sponsorPlaceKind: String,
    ): SponsorPlace {
        // use closes the manager when the block exits, including through the return statements
        // inside it.
        SponsorPlaceManager.newBuilder().setDataSource(DataSource.SPONSOR).build().use { manager ->
            val sponsorPlace = manager.findByRealmId(bannerPlaceId)
            if (sponsorPlace != null) return sponsorPlace

            return SponsorPlace(bannerPlaceId).apply {
                // The description becomes the text before the first underscore, e.g. "home_top"
                // gives "home"; without an underscore it is not assigned here.
                if (bannerPlaceId.contains("_")) {
                    description = bannerPlaceId.substring(0, bannerPlaceId.indexOf("_"))
                }
                // The kind is stored as name, which matchesPattern later compares against a
                // binding's sponsorKey.
                name = sponsorPlaceKind
                // Persisted before returning, so the next call for the same id finds this place
                // instead of creating another.
                manager.persist(this)
            }
        }
    }

    // The pattern is a wildcard expression: '.' is literal, '*' matches any sequence.
    private fun matchesPattern(
        mbContent: SponsorMultiBindingContent,
        sponsorPlace: SponsorPlace,
    ): Boolean {
        // Dots are escaped before stars are expanded; in the reverse order the dot of each
        // inserted ".*" would be escaped too. Example: "home_*.a" becomes "home_.*\.a".
        val pattern = mbContent.placeKey
            .replace(".", "\\.")
            .replace("*", ".*")
        val regex = Regex(pattern)
        // Regex.matches needs the whole realmId to match, so "home_*" accepts "home_top" but not
        // "my_home_top"; the sponsorKey must also equal the place's name exactly.
        return mbContent.sponsorKey == sponsorPlace.name && regex.matches(sponsorPlace.realmId)
    }

    companion object
}
