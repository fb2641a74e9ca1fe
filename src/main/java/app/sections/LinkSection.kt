/*
 * Wraps the given LinkSectionData in a single IconTextCard; the LinkType passed in is kept as a
 * public property.
 */
package app.sections

open class LinkSection(
    val type: LinkType
) : SectionBlock.DataSectionBlock<LinkSection.LinkSectionData>() {

    override fun doCreateSections(data: LinkSectionData): List<IconTextCard> =
        listOf(IconTextCard(data = data))

    enum class LinkType {
        CO_BRAVANO,
        OPEN_CHAT,
        OPEN_APPOINTMENTS,
        OPEN_VIDEOPLAYER,
        URL
    }

    data class LinkSectionData(
        val sectionTitle: String,
        val iconResId: Int? = null,
        val linkText: String,
        val onClick: () -> Unit
    ): SectionData
}
