package app.detail

import android.widget.ImageView

/**
 *  Defines the fields used to render the sticky header of a detail page.
 */
data class DetailPageStickyHeaderConfig(
    val logoUrl: String? = null,
    val backgroundUrl: String? = null,
    val supertitle: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val logoMode: LogoMode? = LogoMode.DEFAULT,
    val logoScaleType: ImageView.ScaleType? = ImageView.ScaleType.FIT_CENTER,
    val backgroundSize: BackgroundSize? = BackgroundSize.MEDIUM,
) {
    /**
     * NONE presumably hides the logo; defaults are DEFAULT logo mode, FIT_CENTER scale and MEDIUM
     * background.
     */
    enum class LogoMode { DEFAULT, ROUND, NONE }
    enum class BackgroundSize { SMALL, MEDIUM, LARGE }
}
