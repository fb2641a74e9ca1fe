/*
 * Builds the detail page for a person or match user. It loads a PersonView from the read database
 * by entityId and turns each configured section block into list items. Which contact rows, chat
 * link and appointment link appear depends on the connection status and on whether the entity is
 * the current user. Callers must set entityId through openPerson or openSotUser before the entity
 * is loaded, because entityId is lateinit and personSource decides which record type loadEntity
 * queries. When the page is shown to a logged-in user, a coroutine marks the match profile as
 * viewed, reloads the entity, rebuilds the dependent blocks and posts an update on the event bus;
 * connection request events rebuild only the match connection blocks.
 */
package app.channels

import android.view.Menu
import android.view.View
import android.widget.ImageView
import app.action.AppComponent
import repository.Identifiable
import app.detail.DetailPageStickyHeaderConfig
import app.sections2.DetailImageItem
import app.match.backend.BackendHelper
import app.match.backend.UserProfileStore
import app.match.event.MatchConnectionRequestFailedEvent
import app.match.event.MatchConnectionRequestSuccessfulEvent
import app.match.event.MatchPersonUpdatedEvent
import app.match.records.MatchConnectionRecord
import app.match.records.PersonStore
import app.match.records.ProfileRecord
import app.match.records.SeriesOfTopicsUserStore
import app.section.SectionItem
import app.catalog.CategoryEntityType as CategoryType
import app.sections.CategorySection
import app.sections.DescriptionCell
import app.sections.EventAndExhibitorSection
import app.sections.HeaderBlock
import app.sections.InterestsSection
import app.sections.LinkSection
import app.sections.MatchConnectionSection
import app.sections.NotesCell
import app.sections.PersonGroupSection
import app.sections.SectionBlock
import app.sections.SingleSectionAdapter
import app.sections.SocialMediaCell
import app.sections.TypedInfoItem
import app.text.findRootCategories
import app.text.hasText
import app.model2.Event
import coroutines.LoggingScopes
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AnalyticsTracker.ContentType
import de.elmenex.messeapp.core.AnalyticsTracker.ItemClassification
import de.elmenex.messeapp.core.AnalyticsTracker.PageName
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.ShareIntentHelper
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntry
import de.elmenex.messeapp.core.business.domain.model.appsync.EditableCalendarEntryParticipation
import de.elmenex.messeapp.core.match.data.MatchConnectionStatus
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.AppUtils.resString
import de.elmenex.messeapp.core.tools.ContactInfo
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import de.elmenex.messeapp.core.tools.PersonView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date
import javax.inject.Inject

/**
 * Coroutines run in a scope from LoggingScopes named "PersonDetail". onDestroy cancels that scope,
 * so work launched by loadMatchProfile is cancelled together with the page.
 */
class PersonDetailPageItem @Inject constructor(
    private val pageManager: AppComponent,
    private val userProfileHelper: UserProfileStore
) : DetailPageItem<PersonView>(), CoroutineScope by LoggingScopes.newScope("PersonDetail") {

    // Entity

    private val displayName: String? by lazy {
        // Falls back to the PERSON page name when customTitle is null or blank. The value is lazy,
        // so it is fixed at first access and later changes to customTitle are not picked up.
        if (customTitle.isNullOrBlank()) PageName.PERSON.toString() else customTitle
    }

    override fun getPageName(): String? = displayName

    override fun getItemClassification(): String = ItemClassification.DETAILS.toString()

    override fun getContentType(): String = ContentType.PERSON.toString()

    /**
     * Both analytics fields are assigned in onPageShown, from the entity name (empty when null)
     * and from entityId. Reading them before that throws, because they are lateinit.
     */
    override lateinit var analyticsItemId: String

    override lateinit var analyticsItemName: String

    /**
     * Must be assigned through openPerson or openSotUser before loadEntity runs; otherwise the
     * lateinit access throws.
     */
    override lateinit var entityId: String

    override val analyticsPrefix: String = "person"

    override val headerLayoutId: Int = R.drawable.detail_header

    override val contentLayoutId: Int = R.drawable.detail_page

    // true: entityId refers to a person, false: to a match user
    private var personSource = true

    /**
     * Note store for the person side, used by the NotesCell branch. It is given readRealm as its
     * realm and writeRealm as its secondary realm, and it is closed in onDestroy.
     */
    private val sectionDataSource: PersonStore = PersonStore.builder()
        .setRealm(readRealm)
        .setSecondaryRealm(writeRealm)
        .build()

    /**
     * Note store for the match-profile side, built the same way as sectionDataSource and closed in
     * onDestroy as well.
     */
    private val profileDataSource: SeriesOfTopicsUserStore = SeriesOfTopicsUserStore.builder()
        .setRealm(readRealm)
        .setSecondaryRealm(writeRealm)
        .build()

    /**
     * Block layout read once from the app configuration. blockList returns it, and a block's
     * position in this list is the index that recreateBlocks takes.
     */
    private val sectionBlocks = AppHolder.database.config.personDetailBlocks

    /**
     * A new ContactInfo is built on every read from the current entity, so it reflects the most
     * recent reload.
     */
    override val contactData: ContactInfo
        get() = ContactInfo().apply {
            name = entity.name
            company = entity.company
            phone = entity.phone
            email = entity.email
            website = entity.website
        }

    /**
     * Supplies the sticky header: the entity image, the name, a subtitle from DisplayTextHelper,
     * and a round, center-cropped logo.
     */
    override fun getTrackingData(): DetailPageStickyHeaderConfig {
        return DetailPageStickyHeaderConfig(
            entity.imageUrl,
            title = entity.name,
            subtitle = DisplayTextHelper.personSubtitle(entity),
            logoMode = DetailPageStickyHeaderConfig.LogoMode.ROUND,
            logoScaleType = ImageView.ScaleType.CENTER_CROP
        )
    }

    /**
     * Sets personSource to true, so loadEntity looks the id up among ProfileRecord entries. Call
     * this before the page loads its entity.
     */
    fun openPerson(personId: String) {
        entityId = personId
        this@PersonDetailPageItem.personSource = true
    }

    /**
     * Sets personSource to false, so loadEntity looks the id up among MatchConnectionRecord
     * entries instead.
     */
    fun openSotUser(sotUserId: String) {
        entityId = sotUserId
        this@PersonDetailPageItem.personSource = false
    }

    /**
     * Maps one configured block to its list items by block type; blocks of any type not handled
     * here give null. person and profile may each be null, and the branches below fall back to
     * empty lists or skip rows in that case.
     */
    override fun createSectionsForBlock(sectionBlock: SectionBlock.DataSectionBlock<*>): List<SectionItem>? {
        val person = entity.person
        val profile = entity.matchProfile
        return when (sectionBlock) {
            is HeaderBlock -> {
                // Tapping the header image toggles the favorite state of this entity.
                sectionBlock.createSections(
                    HeaderBlock.HeaderData(
                        entity.name,
                        iconUrl = entity.imageUrl,
                        iconMode = DetailImageItem.ImageShape.ROUND,
                        onClickListener = View.OnClickListener { toggleFavorite() }
                    )
                )
            }

            is TypedInfoItem -> {
                buildInfoBlockItems(sectionBlock)
            }

            is LinkSection -> {
                buildActionBlockItems(sectionBlock)
            }

            is MatchConnectionSection -> {
                // The connection block gets email, phone and website only when connected;
                // otherwise takeIf yields null. The profile id is left null when the entity is the
                // current user, so viewing one's own profile passes no id.
                val isConnected = entity.connectionStatus == MatchConnectionStatus.CONNECTED
                sectionBlock.createSections(
                    MatchConnectionSection.MatchConnectionData(
                        entityId, resString(R.string.match_contacted_desc),
                        entity.takeUnless { it.isCurrentUser }?.matchProfile?.realmId,
                        requestMessage = entity.connectionMessage,
                        connectionStatus = entity.connectionStatus,
                        email = entity.email.takeIf { isConnected },
                        phone = entity.phone.takeIf { isConnected },
                        web = entity.website.takeIf { isConnected },
                        trackingName = analyticsPrefix
                    )
                )
            }

            is SocialMediaCell -> {
                // The phone and email rows need person data, and they are hidden once connected
                // unless isSamePhone is true. For example, when connected with isSamePhone false,
                // no phone or email row is added here.
                val isHomePersonData = entity.hasPersonData
                val isConnected = entity.connectionStatus == MatchConnectionStatus.CONNECTED

                sectionBlock.createSections(
                    SocialMediaCell.SocialMediaData(
                        entityId,
                        arrayListOf<SocialMediaCell.RowData>().apply {
                            person?.phone?.let { mobile ->
                                if (isHomePersonData && (!isConnected || entity.isSamePhone))
                                    add(
                                        SocialMediaCell.RowData(
                                            R.string.people_management_contact_header,
                                            mobile,
                                            resString(R.string.people_management_contact_header) to mobile
                                        ) {
                                            AnalyticsTracker.getInstance()
                                                .logActionEvent(
                                                    "${analyticsPrefix}_sectionContactPhone",
                                                    "${analyticsPrefix}_$entityId",
                                                    ContentType.CONTACT.toString()
                                                )
                                            AppUtils.dialPhone(mobile)
                                        })
                            }
                            // The work phone row has no extra condition and is built without a
                            // click handler, so it appears whenever workPhone is non-null.
                            entity.workPhone?.let {
                                add(
                                    SocialMediaCell.RowData(
                                        R.string.people_management_contact_work,
                                        it,
                                        resString(R.string.people_management_contact_work) to it
                                    ))
                            }
                            person?.email?.let { email ->
                                if (isHomePersonData && (!isConnected || entity.isSamePhone))
                                    add(
                                        SocialMediaCell.RowData(
                                            R.string.people_management_contact_other,
                                            email,
                                            resString(R.string.people_management_contact_other) to email
                                        ) {
                                            AnalyticsTracker.getInstance()
                                                .logActionEvent(
                                                    "${analyticsPrefix}_sectionContactEmail",
                                                    "${analyticsPrefix}_$entityId",
                                                    ContentType.CONTACT.toString()
                                                )
                                            AppUtils.sendEmail(null, null, email)
                                        })
                            }
                            // The website row appears only for person data that is not connected.
                            // Once connected, the website goes to the MatchConnectionSection data
                            // instead.
                            entity.website?.let { url ->
                                if (isHomePersonData && !isConnected)
                                    add(
                                        SocialMediaCell.RowData(
                                            R.string.people_management_link_website,
                                            url,
                                            resString(R.string.people_management_link_website) to url
                                        ) { AppUtils.openUrl(url) })
                            }
                        }, trackingName = analyticsPrefix
                    )
                )
            }

            is InterestsSection -> {
                // Interest categories are sorted by name. The trailing lambda calls
                // setEntityId(entityId) on whatever the block passes to it.
                sectionBlock.createSections(
                    InterestsSection.Data(
                        resString(R.string.detail_block_list_interests),
                        entity.interests.map { it.category }.sortedBy { it.name }
                    ) { it.setEntityId(entityId) }
                )
            }

            is CategorySection -> {
                // Shows only the active category bindings of the person, against the root PERSON
                // categories. Without person data, the selected list is empty.
                sectionBlock.createSections(
                    CategorySection.CategoryData(
                        entityId,
                        readRealm.findRootCategories(CategoryType.PERSON),
                        CategoryType.PERSON,
                        person?.categoryBindings.orEmpty().filter { it.isActive }.map { it.category },
                        entity.name,
                        analyticsPrefix
                    )
                )
            }

            is SingleSectionAdapter -> {
                // Lists entity.matches under the connected colleagues title; a null list becomes
                // an empty one.
                sectionBlock.createSections(
                    SingleSectionAdapter.SingleSectionData(
                        resString(R.string.detail_block_connected_colleagues),
                        entity.matches.orEmpty()
                    )
                )
            }

            is DescriptionCell -> {
                sectionBlock.createSections(
                    DescriptionCell.DescriptionData(
                        entity.note,
                        sectionTitle = resString(R.string.profile_segment_personal_notes_title),
                        contextName = entity.name
                    )
                )
            }

            is PersonGroupSection -> {
                sectionBlock.createSections(
                    PersonGroupSection.Data(
                        entityId, entity.name, entity.connections.orEmpty()
                    )
                )
            }

            is NotesCell -> {
                // A note record is fetched or created for each side that exists, person and match
                // profile. The note shown comes from the match-profile record when there is one,
                // else from the person record. When neither exists, the block yields no items.
                val forEvent = person?.let { sectionDataSource.getOrCreate(it) }
                val forMatchingEvent = profile?.let { profileDataSource.getOrCreate(it) }
                sectionBlock.createSections(
                    NotesCell.NotesData(
                        entityId, (forMatchingEvent ?: forEvent ?: return emptyList()).note,
                        analyticsPrefix
                    ) { note ->
                        writeRealm.executeTransaction {
                            // Saving writes the same note and the current time in milliseconds as
                            // updatedAt to every existing record, all in one write transaction, so
                            // both sides hold the same text.
                            listOfNotNull(forEvent, forMatchingEvent).forEach { event ->
                                event.updatedAt = Date().time
                                event.note = note
                            }
                        }
                    }
                )
            }

            else -> null
        }
    }

    /**
     * INFO yields an empty list when company, position and title are all blank. Types other than
     * INFO and AREA_OF_RESPONSIBILITY yield null. Both early returns bypass createSections.
     */
    private fun buildInfoBlockItems(sectionBlock: TypedInfoItem): List<SectionItem>? {
        return when (sectionBlock.type) {
            TypedInfoItem.ItemType.INFO -> {
                if (!isInfoSectionHidden()) createInfoBlock() else return emptyList()
            }
            TypedInfoItem.ItemType.AREA_OF_RESPONSIBILITY -> {
                createAreaOfResponsibilityBlock()
            }
            else -> return null
        }.let { sectionBlock.createSections(it) }
    }

    /**
     * Each link type yields an empty list when its condition fails, and any other link type yields
     * null. Only a built LinkSectionData reaches createSections.
     */
    private fun buildActionBlockItems(sectionBlock: LinkSection): List<SectionItem>? {
        return when (sectionBlock.type) {
            LinkSection.LinkType.OPEN_APPOINTMENTS -> {
                if (canShowAppointments()) createSectionsBlockMeeting() else return emptyList()
            }
            LinkSection.LinkType.OPEN_CHAT -> {
                if (canShowMatchChat()) createOpenChatBlock() else return emptyList()
            }
            else -> return null
        }.let { sectionBlock.createSections(it) }
    }

    private fun createAreaOfResponsibilityBlock(): TypedInfoItem.Data {
        return TypedInfoItem.Data(
            resString(R.string.my_profile_area_of_responsibility),
            text = entity.areaOfResponsibility
        )
    }

    /**
     * Label order follows isCompanyFirst. The title fills the second slot when that slot is blank
     * and otherwise the third. Example with company first, company "A", blank position and title
     * "Dr": first "A", second "Dr", third null. With position "CEO", second becomes "CEO" and
     * third "Dr".
     */
    private fun createInfoBlock(): TypedInfoItem.Data {
        val isCompanyFirst = AppHolder.database.config.isCompanyFirst
        var thirdLabel: String? = null
        val firstLabel = if (isCompanyFirst) entity.company else entity.position
        var secondLabel = (if (isCompanyFirst) entity.position else entity.company).takeIf { it.hasText() }
        val titleName = entity.title.takeIf { it.hasText() }
        titleName?.let {
            if (secondLabel == null) secondLabel = titleName else thirdLabel = titleName
        }
        // The boolean argument is the negation of isCompanyFirst, read again from the config.
        return TypedInfoItem.Data(
            firstLabel,
            !AppHolder.database.config.isCompanyFirst,
            secondLabel,
            thirdLabel
        )
    }

    /**
     * The info block has nothing to show when company, position and title are all blank.
     */
    private fun isInfoSectionHidden(): Boolean =
        !entity.company.hasText() && !entity.position.hasText() && !entity.title.hasText()

    /**
     * On tap, opens a chat with entityId as the opponent and the entity name as the title.
     */
    private fun createOpenChatBlock(): LinkSection.LinkSectionData {
        return LinkSection.LinkSectionData(
            resString(R.string.detail_block_match_open_chat_title),
            linkText = resString(R.string.detail_block_match_open_chat)
        ) {
            pageManager.chatViewModelBuilder
                .setOpponentId(entityId)
                .setTitle(entity.name)
                .build()
                .open()
        }
    }

    /**
     * On tap, builds an empty calendar entry owned by the stored profile, with this entity as its
     * only participant, and opens the editor. Nothing happens when no profile is stored or when
     * entity.toUser() returns null.
     */
    private fun createSectionsBlockMeeting(): LinkSection.LinkSectionData {
        return LinkSection.LinkSectionData(
            resString(R.string.section_block_meeting_title),
            linkText = resString(R.string.section_block_meeting_text)
        ) {
            userProfileHelper.readProfile()?.let { profile ->
                entity.toUser()?.let { user ->
                    pageManager.editCalendarEntryPageItemBuilder.withEditableCalendarEntry(
                        EditableCalendarEntry.emptyInstance(
                            profile, listOf(
                                EditableCalendarEntryParticipation(
                                    user = user
                                )
                            )
                        )
                    ).build().open()
                }
            }
        }
    }

    /**
     * Returns the person record when the entity has person data, otherwise the match profile,
     * which may be null.
     */
    override fun getUserContentEntity(): Identifiable? {
        return if (entity.hasPersonData) entity.person else entity.matchProfile
    }

    override val blockList: List<SectionBlock> get() {
        return sectionBlocks
    }

    /**
     * The analytics fields are set after super.onPageShown(), and loadMatchProfile then starts its
     * background refresh.
     */
    override fun onPageShown() {
        super.onPageShown()
        analyticsItemName = entity.name.orEmpty()
        analyticsItemId = entityId
        loadMatchProfile()
    }

    /**
     * Cancels the page scope before closing the two note stores that the blocks use.
     */
    override fun onDestroy() {
        cancel()
        super.onDestroy()
        sectionDataSource.close()
        profileDataSource.close()
    }

    /**
     * Only entities with person data pass the share item on to the base handling; otherwise this
     * override leaves the menu unchanged.
     */
    override fun updateShareMenuItem(menu: Menu, userContent: Event) {
        if (entity.hasPersonData) {
            super.updateShareMenuItem(menu, userContent)
        }
    }

    /**
     * The route item is always updated. The share, contact and title items are updated only when
     * getUserContent returns a value.
     */
    override fun prepareMenu(menu: Menu) {
        super.prepareMenu(menu)
        updateRouteMenuItem(menu)
        getUserContent()?.let {
            updateShareMenuItem(menu, it)
            updateContactMenuItem(menu, it)
            updateTitleMenuItem(menu, it)
        }
    }

    /**
     * Replaces the #personname placeholder in both strings with the name, or with an empty string
     * when the name is null. It then opens a share chooser and logs a share action.
     */
    override fun onEditSelected() {
        val personName: String = entity.name ?: ""
        val text: String = resString(R.string.recommend_mail_default_subject_person).replace("#personname", personName)
        val htmlText: String = resString(R.string.social_plural_html_message).replace("#personname", personName)
        ShareIntentHelper().apply {
            subject = text
            this.text = htmlText
            showChooser()
        }
        AnalyticsTracker.getInstance().logActionEvent(
            "personDetails_optionButtonSocialMedia",
            "person_$entityId",
            ContentType.SHARE.toString()
        )
    }

    /**
     * Returns at once when the user is not logged in, and does nothing when the entity has no
     * match profile.
     */
    private fun loadMatchProfile() {
        if (!BackendHelper.checkLoggedIn())
            return
        entity.matchProfile?.let { matchProfile ->

            launch {
                // Marks the profile as viewed, refreshes readRealm so the data written since then
                // becomes visible, and reloads the entity before the blocks are rebuilt.
                BackendHelper.markProfileViewed(matchProfile.realmId)
                readRealm.refresh()
                loadEntityIfAvailable()
                // Rebuild the blocks whose content depends on the match profile
                val sectionIndizes: List<Int> = blockList
                    .mapIndexed { index, block ->
                        index to block
                    }
                    .filter { (_, block) ->
                        block is HeaderBlock
                                || block is SocialMediaCell
                                || block is MatchConnectionSection
                                || block is SingleSectionAdapter
                                || block is EventAndExhibitorSection
                                || block is DescriptionCell
                                || block is TypedInfoItem && (block.type in listOf(
                            TypedInfoItem.ItemType.INFO,
                            TypedInfoItem.ItemType.AREA_OF_RESPONSIBILITY
                        ))
                    }.map { (index, _) ->
                        index
                    }

                // Rebuilds only the block types listed above, by their index in blockList. For
                // example, blocks [HeaderBlock, CategorySection, SocialMediaCell] give the indexes
                // 0 and 2.
                recreateBlocks(*sectionIndizes.toIntArray())
                // Posts a copy of the profile made with copyFromRealm, so subscribers receive an
                // object that is detached from this page's realm.
                EventBus.getDefault().post(
                    MatchPersonUpdatedEvent(
                        matchProfile.realmId,
                        readRealm.copyFromRealm(matchProfile)
                    )
                )
            }
        }
    }

    /**
     * The chat link needs the config flag, an eligible own profile and a match profile on an
     * entity that is not the current user.
     */
    private fun canShowMatchChat(): Boolean {
        return AppHolder.database.config.isMatchChatEnabled &&
                BackendHelper.profileStore.isMatchEligible()
                && entity.takeUnless { it.isCurrentUser }?.matchProfile != null
    }

    companion object

    /**
     * Same checks as canShowMatchChat, except for the chat config flag.
     */
    private fun canShowAppointments(): Boolean {
        return BackendHelper.profileStore.isMatchEligible() && entity.takeUnless { it.isCurrentUser }?.matchProfile != null
    }

    // Events
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchConnectionRequestFailedEvent(event: MatchConnectionRequestFailedEvent) {
        // A failed connection request triggers the same refresh as a successful one.
        refreshSectionIndexes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMatchConnectionRequestSuccessfulEvent(event: MatchConnectionRequestSuccessfulEvent) {
        refreshSectionIndexes()
    }

    /**
     * Refreshes the realm, reloads the entity and rebuilds only the MatchConnectionSection blocks,
     * found by their index in blockList.
     */
    private fun refreshSectionIndexes() {
        readRealm.refresh()
        loadEntityIfAvailable()
        recreateBlocks(*blockList.mapIndexed { index, sectionBlock ->
            index to sectionBlock
        }.filter { (_, sectionBlock) ->
            sectionBlock is MatchConnectionSection
        }.map { (index, _) ->
            index
        }.toIntArray())
    }

    /**
     * Looks entityId up by realmId. When personSource is true it queries ProfileRecord and
     * converts with toMatchRecords; when false it queries MatchConnectionRecord and converts with
     * toProfileRecord. It returns null when no record matches.
     */
    override fun loadEntity(): PersonView? {
        entityId.run {
            return if (personSource) {
                readRealm.where(ProfileRecord::class.java)
                    .equalTo("realmId", this).findFirst()?.toMatchRecords()
            } else {
                readRealm.where(MatchConnectionRecord::class.java)
                    .equalTo("realmId", this).findFirst()?.toProfileRecord()
            }
        }
    }
}
