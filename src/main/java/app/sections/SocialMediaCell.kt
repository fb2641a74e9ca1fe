/*
 * Wraps contact data (optional label/value rows and a set of social-media URLs) into a single
 * ContactItem cell. doCreateSections hands the whole SocialMediaData to that one item, so the list
 * it returns always has exactly one element.
 */
package app.sections

import app.sections2.ContactItem

/**
 * Section, die die übergebenen Kontakt-Daten in einer einzelnen Zelle anzeigt.
 */
class SocialMediaCell : SectionBlock.DataSectionBlock<SocialMediaCell.SocialMediaData>() {

    override fun doCreateSections(data: SocialMediaData): List<ContactItem> {
        return listOf(ContactItem(contactData = data))

    }

    data class SocialMediaData(
            val entityId: String? = null,
            val rows: List<RowData>? = null,
            val socialMedia: SocialMediaUrls? = null,
            val trackingName: String? = null,
    ) : SectionData {
    }

    data class RowData(
            val label: Int,
            val value: String,
            val clipboardTag: Pair<String, String>? = null,
            val onClick: (() -> Unit)? = null
    )

    /**
     * isEmpty treats blank strings like null, so an instance whose eight URLs are all "" or
     * whitespace counts as empty, just as one with nothing set does.
     */
    data class SocialMediaUrls(
            val facebook: String? = null,
            val twitter: String? = null,
            val instagram: String? = null,
            val xing: String? = null,
            val linkedIn: String? = null,
            val youtube: String? = null,
            val pinterest: String? = null,
            val tiktok: String? = null
    ) {
        // true, wenn keine der URLs gesetzt ist
        fun isEmpty(): Boolean = listOf(
                facebook, twitter, instagram, xing, linkedIn, youtube, pinterest, tiktok
        ).all { it.isNullOrBlank() }
    }

}
