/*
 * Builds one SearchItem from an optional title, the subtitle used as its hint, and an icon. The
 * block takes no input data, as its type parameter is Nothing?. The text colour falls back to
 * Color.BLUE. The background falls back to the sectionBackground resource colour.
 */
package app.sections

import android.graphics.Color
import androidx.compose.runtime.internal.StabilityInferred
import app.sections.SectionBlock.DataSectionBlock
import app.sections2.SearchItem
import de.elmenex.messeapp.core.ColorRes
import de.elmenex.messeapp.core.tools.AppUtils

@StabilityInferred(parameters = 0)
class StyledSection(
    title: String? = null,
    subtitle: String? = null,
    iconRes: Int? = null,
    textColor: Int? = null,
    backgroundColor: Int? = null
) : DataSectionBlock<Nothing?>() {

    private val title: String? = title

    private val subtitle: String? = subtitle

    private val iconRes: Int? = iconRes

    private val textColor: Int by lazy {
         textColor ?: Color.BLUE
    }
    /**
     * Resolved lazily, so the resource colour is read on first use, when doCreateSections runs.
     */
    private val backgroundColor: Int by lazy {
        backgroundColor ?: AppUtils.resColor(ColorRes.sectionBackground)
    }

    override fun doCreateSections(input: Nothing?): List<SearchItem> {
        return listOf(
            SearchItem(
                title = title,
                hint = subtitle,
                imageResId = iconRes,
                textColor = textColor,
                backgroundColor = backgroundColor
            )
        )
    }
}
