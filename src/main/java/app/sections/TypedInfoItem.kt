/*
 * Wraps one Data of optional title, text, subtext and click listener into a single
 * TitleSubtitleItem. The constructor's ItemType is kept as a public property and is not passed to
 * the item.
 */
package app.sections

import android.view.View
import app.sections2.TitleSubtitleItem

class TypedInfoItem(
    val type: ItemType
) : SectionBlock.DataSectionBlock<TypedInfoItem.Data>() {

    enum class ItemType {
        INFO,
        COMPANY,
        DATE,
        LOCATION,
        AREA_OF_RESPONSIBILITY,
        LANGUAGE
    }

    /**
     * Every field defaults to null, so callers set only the parts they need.
     */
    data class Data(
        val sectionTitle: String? = null,
        val singleLineTitle: Boolean? = null,
        val text: CharSequence? = null,
        val subtext: String? = null,
        val onClick: View.OnClickListener? = null,
    ) : SectionData

    override fun doCreateSections(data: Data): List<TitleSubtitleItem> {
        return listOf(
            TitleSubtitleItem(
                data = data
            )
        )
    }

}
