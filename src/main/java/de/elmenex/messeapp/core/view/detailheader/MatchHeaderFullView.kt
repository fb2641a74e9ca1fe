package de.elmenex.messeapp.core.view.detailheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.text.setTextOrHide
import coil.imageLoader
import coil.request.ImageRequest
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.match.data.UserProfile

/**
 * Full-size header of the match pages; MatchHeaderBehavior keeps it at least as tall as the
 * compact header that slides in over it.
 */
open class MatchHeaderFullView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val logoImage: ImageView
    private val titleView: TextView
    private val subtitleView: TextView
    private var toolbar: Toolbar? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.compact_detail_header, this)

        logoImage = findViewById(R.id.img_header_logo)
        titleView = findViewById(R.id.text_header_title)
        subtitleView = findViewById(R.id.text_header_subtitle)
    }

    /**
     * Shows the current user's match profile and reads it again each time the owner resumes.
     */
    fun observeLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                bindProfile(AppHolder.database.userProfileStore.readProfile())
                // The page colours the toolbar in onStart, so its background is taken over here.
                toolbar?.background?.constantState?.newDrawable()?.let { background = it }
            }
        })
    }

    /**
     * The header continues the toolbar above it, so it takes over the toolbar's background.
     */
    fun setupWithToolbar(toolbar: Toolbar?) {
        this.toolbar = toolbar
    }

    private fun bindProfile(userProfile: UserProfile?) {
        bindMatchHeader(userProfile, logoImage, titleView, subtitleView)
    }
}

internal fun bindMatchHeader(userProfile: UserProfile?, logoImage: ImageView, titleView: TextView, subtitleView: TextView) {
    titleView.setTextOrHide(
        userProfile?.let { it.displayName ?: listOfNotNull(it.firstName, it.lastName).joinToString(" ") }
    )
    subtitleView.setTextOrHide(userProfile?.company)

    val logoUrl = userProfile?.logoUrl
    if (logoUrl == null) {
        logoImage.setImageDrawable(null)
    } else {
        logoImage.context.imageLoader.enqueue(
            ImageRequest.Builder(logoImage.context)
                .data(logoUrl)
                .target(logoImage)
                .build()
        )
    }
}
