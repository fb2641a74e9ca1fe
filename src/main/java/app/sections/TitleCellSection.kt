package app.sections

import app.sections2.ButtonCell

/**
 * A single button cell configured through private fields. title, style and both color lazies are
 * lateinit, so doCreateSections throws if any of them was never set.
 */
class TitleCellSection : SectionBlock.DataSectionBlock<TitleCellSection.Data>() {

    enum class Style {
        SIMPLE,
        CARD
    }

    private lateinit var title: String
    private var imageRes: Int? = null
    private var subtitle: String? = null
    private var tag: String? = null
    private var onClick: (() -> Unit)? = null
    private lateinit var style: Style
    /**
     * These are resolved only when a cell is created, through the getters below.
     */
    private lateinit var titleColorRes: Lazy<Int>
    private lateinit var subtitleColorRes: Lazy<Int>

    private val subtitleColor get() = subtitleColorRes.value
    private val titleColor get() = titleColorRes.value

    override fun doCreateSections(data: Data): List<ButtonCell> =
        listOf(
            ButtonCell(
                buttonText = title,
                textColor = titleColor,
                backgroundColor = subtitleColor,
                iconRes = imageRes,
                effect = subtitle,
                extra = tag,
                onClick = onClick,
                buttonStyle = style,
                screen = data.trackingName
            )
        ).onEach { it.setLoadState(null) }

    data class Data(
        val trackingName: String? = null
    ) : SectionData
}
