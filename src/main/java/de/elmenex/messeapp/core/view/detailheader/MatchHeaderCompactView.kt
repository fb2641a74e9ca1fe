package de.elmenex.messeapp.core.view.detailheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R

/**
 * Compact header of the match pages that MatchHeaderBehavior slides in over the full header.
 */
class MatchHeaderCompactView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val logoImage: ImageView
    private val titleView: TextView
    private val subtitleView: TextView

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
                bindMatchHeader(AppHolder.database.userProfileStore.readProfile(), logoImage, titleView, subtitleView)
            }
        })
    }
}
