package app.sections

import androidx.compose.runtime.internal.StabilityInferred
import app.data.model.MatchEntity
import app.section.SectionItem
import app.sections.SectionBlock.DataSectionBlock
import de.elmenex.messeapp.core.AppSettings
import organization.OrganizationListFactory

@StabilityInferred(parameters = 0)
class OrganizationSection(
    val contextName: String? = null,
    private val organizationsProvider: (() -> List<MatchEntity>)? = null,
    private val displayMode: AppSettings.ViewStyle = AppSettings.ViewStyle.LIST,
    pageSize: Int? = null,
    val categoryIds: List<String>? = null,
    val sectionTitle: String? = null
) : DataSectionBlock<OrganizationSection.OrganizationSectionData>() {

    /**
     * An explicit pageSize wins; otherwise LIST shows 3 items and any other mode 20.
     */
    val pageSize: Int by lazy {
        pageSize ?: when (displayMode) {
            AppSettings.ViewStyle.LIST -> 3
            else -> 20
        }
    }

    /**
     * Data container used by OrganizationSection to hold the content
     * shown in the list or carousel display mode.
     *
     * @property sectionTitle Title displayed for the section in the UI.
     * @property organizations Organizations to show in the section.
     * @property contextName Optional context name.
     * @property organizationsListEntityTypeFilter Configures the organization list opened from the section.
     * @property categoryIds Optional category ids.
     * @property trackingName Optional name used when tracking clicks.
     */
    @StabilityInferred(parameters = 0)
    data class OrganizationSectionData(
        val sectionTitle : String,
        val organizations: List<MatchEntity>,
        val contextName: String? = null,
        val organizationsListEntityTypeFilter: OrganizationListFactory.() -> Unit = {},
        val categoryIds: List<String>? = null,
        val trackingName: String? = null
    ) : SectionData

    /**
     * When a provider is given, its result replaces data.organizations; the provider is called
     * once per build.
     */
    override fun doCreateSections(data: OrganizationSectionData): List<SectionItem> = with(
        organizationsProvider?.let { data.copy(organizations = it()) }?: data
    ){
        // Only LIST and CAROUSEL produce a section; the when must stay exhaustive over
        // ViewStyle, so a new mode needs a branch here.
        when (displayMode) {
             AppSettings.ViewStyle.LIST -> listOf(
                OrganizationListSection(
                    maxVisible = pageSize,
                    data = this
                )
            )

            AppSettings.ViewStyle.CAROUSEL -> listOf(
                OrganizationCarouselSection(
                    itemCount = pageSize,
                    data = this
                )
            )
        }
    }
}
