/*
 * Builds a single ButtonCell from the values given at construction, plus the tracking name from
 * its Data.
 */
package app.sections

import app.sections2.ButtonCell

/**
 * A single button cell configured through private fields, which the constructor sets. title, style
 * and both color lazies are required; the others may be left out.
 */
class TitleCellSection(
    title: String,
    style: Style,
    titleColorRes: Lazy<Int>,
    subtitleColorRes: Lazy<Int>,
    imageRes: Int? = null,
    subtitle: String? = null,
    tag: String? = null,
    onClick: (() -> Unit)? = null
) : SectionBlock.DataSectionBlock<TitleCellSection.Data>() {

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
    private lateinit var titleColorRes: Lazy<Int>
    private lateinit var subtitleColorRes: Lazy<Int>

    init {
        this.title = title
        this.imageRes = imageRes
        this.subtitle = subtitle
        this.tag = tag
        this.onClick = onClick
        this.style = style
        this.titleColorRes = titleColorRes
        this.subtitleColorRes = subtitleColorRes
    }

    /**
     * Both colors are read from their lazies each time cells are created, so they are resolved in
     * doCreateSections rather than at construction.
     */
    private val subtitleColor get() = subtitleColorRes.value
    private val titleColor get() = titleColorRes.value

    /**
     * The subtitle color becomes the button background, the subtitle text is passed as effect and
     * the tag as extra, and each cell's load state is reset to null before the list is returned.
     */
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

    /**
     * trackingName is handed to the cell as its screen and may be null.
     */
    data class Data(
        val trackingName: String? = null
    ) : SectionData
}
