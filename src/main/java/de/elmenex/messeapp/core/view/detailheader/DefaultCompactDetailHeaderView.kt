/*
 * Inflates a compact sticky header with logo card, title and subtitle, fills it from a
 * DetailPageStickyHeaderConfig and hands it to a CompactDetailHeaderBehavior that moves it with
 * the AppBarLayout. bind is the entry point: it shapes the logo card, binds the content, then
 * attaches the behavior, which requires the view to be a direct child of a CoordinatorLayout.
 */
package de.elmenex.messeapp.core.view.detailheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.card.MaterialCardView
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.dpToPx
import de.elmenex.messeapp.core.tools.withAlpha
import app.detail.DetailPageStickyHeaderConfig
import app.text.hideView
import app.text.setTextOrHide

/**
 * Compact header with logo, title and subtitle that is moved by a CompactDetailHeaderBehavior
 */
class DefaultCompactDetailHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val logoImage: ImageView
    private val cardLogo: MaterialCardView

    init {
        // Inflating with this as root adds the layout's children directly to this view, so the
        // findViewById calls below can resolve them.
        LayoutInflater.from(context)
            .inflate(R.layout.compact_detail_header, this)

        cardLogo = findViewById(R.id.card_header_logo)
        logoImage = findViewById(R.id.img_header_logo)
        titleView = findViewById(R.id.text_header_title)
        subtitleView = findViewById(R.id.text_header_subtitle)

        subtitleView.setTextColor(
            subtitleView.currentTextColor.withAlpha(0.8F)
        )

        translationZ = 8F.dpToPx()
    }

    private fun bindContent(headerConfig: DetailPageStickyHeaderConfig, logoPlaceholder: Int) {

        val logoUrl = headerConfig.logoUrl

        if (logoUrl == null){
            logoImage.setImageResource(logoPlaceholder)
        }else{

            with(logoImage.context) {
                // Coil enqueues the request and loads the URL into logoImage asynchronously; the
                // placeholder resource is used only when no URL is given.
                imageLoader.enqueue(
                    ImageRequest.Builder(logoImage.context)
                        .data(logoUrl)
                        .target(logoImage)
                        .build()
                )
            }
        }

        titleView.setTextOrHide(
            headerConfig.title?.replace("\\s*\n\\s*".toRegex(), " ")
        )
        subtitleView.setTextOrHide(headerConfig.subtitle)
    }

    private fun attachBehavior() {
        (layoutParams as CoordinatorLayout.LayoutParams).apply {
            // Keeps a behavior that is already set, so repeated bind calls do not replace it; the
            // cast fails unless the layout params come from a CoordinatorLayout parent.
            if(behavior == null) behavior = CompactDetailHeaderBehavior()
        }
    }

    /**
     * Sets the layout's contents and attaches the behavior
     */
    fun bind(headerConfig: DetailPageStickyHeaderConfig, logoPlaceholder: Int) {

        when(headerConfig.logoMode){

            DetailPageStickyHeaderConfig.LogoMode.ROUND -> {
                // Half the card's layout width as corner radius gives a circle when the card is
                // square, e.g. width 96 px gives radius 48.
                cardLogo.radius = cardLogo.layoutParams.width / 2F
            }

            DetailPageStickyHeaderConfig.LogoMode.NONE -> {
                cardLogo.hideView()
            }

            else -> {}
        }

        // Falls back to FIT_CENTER when the config leaves the scale type null.
        logoImage.scaleType = (headerConfig.logoScaleType ?: ImageView.ScaleType.FIT_CENTER)

        bindContent(headerConfig, logoPlaceholder)
        attachBehavior()
    }
}
