/*
 * Wraps one news item, whose title, image, description and click listener may each be null, into a
 * single InfoCardCell section that receives the data unchanged.
 */
package app.sections

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import app.sections.SectionBlock.DataSectionBlock
import app.sections2.InfoCardCell

@StabilityInferred(parameters = 0)
class NewsSectionAdapter : DataSectionBlock<NewsSectionAdapter.NewsItemData>() {

    enum class NewsItemType {
        NEWS_ITEM
    }

    data class NewsItemData(
        val sectionTitle: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val description: String? = null,
        val onClick: View.OnClickListener? = null
    ) : SectionData

    lateinit var sectionTitle: String
        private set

    lateinit var type: NewsItemType
        private set

    /**
     * Always yields exactly one section, even when every field of the data is null.
     */
    override fun doCreateSections(data: NewsItemData): List<InfoCardCell> {
        return listOf(
            InfoCardCell(
                data = data
            )
        )
    }
}
