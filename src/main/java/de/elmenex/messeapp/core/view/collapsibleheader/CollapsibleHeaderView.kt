package de.elmenex.messeapp.core.view.collapsibleheader

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.CircleImageTransformation
import de.elmenex.messeapp.core.tools.AppUtils.resString
import app.text.hideView
import app.text.makeInvisible
import app.text.setTextOrHide
import app.text.showView

/*
 * Header with icon, title and subtitle that is controlled by a CollapsibleHeaderBehavior
 * and tracks the offset of the AppBarLayout in its parent CoordinatorLayout.
 */
open class CollapsibleHeaderView protected constructor(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    /**
     * Collapse mode that is passed to the CollapsibleHeaderBehavior
     */
    lateinit var collapseMode: CollapsibleHeaderBehavior.CollapseMode

    /**
     * Whether the header is currently collapsed
     */
    private var collapsed = false

    /**
     * Whether the header should start in collapsed mode
     */
    private var collapsedState = false

    /*
     * Child views of the header
     */
    lateinit var iconView: View
    lateinit var iconViewEnd: View
        private set
    lateinit var iconViewStart: View
        private set
    lateinit var titleView: TextView
        private set
    lateinit var titleViewEnd: TextView
        private set
    lateinit var titleViewStart: TextView
        private set
    lateinit var subtitleView: TextView
        private set
    lateinit var subtitleViewEnd: TextView
        private set
    lateinit var subtitleViewStart: TextView
        private set
    lateinit var spaceBelowIcon: Space
        private set
    lateinit var bottomSpacerStart: Space
        private set
    lateinit var bottomSpacerEnd: Space
        private set

    /**
     * Layout resource of the header
     */
    @get:LayoutRes
    open val layoutResId: Int
        get() = R.layout.collapsible_header

    /**
     * Behavior that is attached if the header has none yet
     */
    open val behavior: CollapsibleHeaderBehavior
        get() = CollapsibleHeaderBehavior(collapseMode)

    /**
     * AppBarLayout found in the parent CoordinatorLayout
     */
    var appBarLayout: AppBarLayout? = null

    /**
     * Whether the applied icon is shown round. Requires the icon to be an instance of ImageView
     */
    open val roundIcon: Boolean = false

    /**
     * Sets the header icon from a resource
     */
    fun setIcon(icon: Int) = updateIcon(icon, null as String?)

    /**
     * Sets the subtitle from a string resource
     */
    fun setSubtitle(@StringRes subtitle: Int) = setSubtitle(resString(subtitle))

    /**
     * Sets the title from a string resource
     */
    fun setTitle(@StringRes title: Int) = setTitle(resString(title))

    /**
     * Whether an icon is set
     */
    var hasIcon = false

    /**
     * Sets the header icon from a URL
     */
    fun setIcon(iconUrl: String?) = updateIcon(0, iconUrl)

    /**
     * Show or hide the subtitle
     *
     * @param newSubtitle The new subtitle, hidden if null
     */
    fun setSubtitle(newSubtitle: String?) {
        // The main subtitle is shown or hidden, while the start and end copies are made invisible
        // so they keep their space in the layout without drawing.
        subtitleView.setTextOrHide(newSubtitle)

        subtitleViewStart.apply {
            this.text = newSubtitle
            // A null subtitle removes the start copy from layout entirely, so no space is reserved
            // for it.
            if (newSubtitle == null) hideView() else makeInvisible()
        }

        subtitleViewEnd.apply {
            this.text = newSubtitle
            if (newSubtitle == null) hideView() else makeInvisible()
        }

        // Kept in sync with the visible state so the spacers and restore logic can tell whether
        // the header has content.
        hasSubtitle = newSubtitle != null
        updateSpacerVisibility()
    }

    var hasSubtitle = false

    /*
     * Show or hide the header title
     */
    /**
     * @param newTitle The new title, hidden if null; line breaks are replaced by spaces
     */
    fun setTitle(newTitle: String?) {
        // Line breaks are flattened to spaces so the title always fits a single line of the
        // header, e.g. "Hall\nA" becomes "Hall A".
        val title = if (newTitle != null) newTitle.replace("\n", " ") else null
        titleView.setTextOrHide(title)

        titleViewStart.apply {
            text = title
            // The start and end copies mirror the title text but stay invisible, so they keep the
            // same measured size as the visible title.
            if (title == null) hideView() else makeInvisible()
        }

        titleViewEnd.apply {
            text = title
            if (title == null) hideView() else makeInvisible()
        }

        hasTitle = title != null
        updateSpacerVisibility()
    }

    var hasTitle = false

    /**
     * Attaches a new CollapsibleHeaderBehavior or updates the existing one with the current collapse mode and state.
     */
    fun applyBehavior() {
        val toolbar = appBarLayout?.getChildAt(0)
        // The first child of the AppBarLayout is taken as the toolbar and given a minimum height
        // of 500 px.
        toolbar?.minimumHeight = 500
        // This cast assumes the header is a direct child of a CoordinatorLayout, and it throws
        // otherwise.
        val params = layoutParams as CoordinatorLayout.LayoutParams
        val currentBehavior = params.behavior

        if (currentBehavior == null) {
            // A new behavior is attached only when none exists, so one set in XML or in an earlier
            // call is kept.
            val newBehavior = behavior

            newBehavior.apply {
                this.collapseMode = this@CollapsibleHeaderView.collapseMode
                startCollapsed = collapsedState
                params.behavior = this
            }
        } else {
            (currentBehavior as CollapsibleHeaderBehavior).apply {
                // The flag is reset so the existing behavior picks up the new mode and start state
                // the next time it runs.
                initialized = false
                this.collapseMode = this@CollapsibleHeaderView.collapseMode
                startCollapsed = collapsedState
            }
        }
    }

    /**
     * Shows the icon views if an icon is set, otherwise hides them
     */
    protected open fun setIconVisibility(iconView: View) {

        if (hasIcon) {
            iconView.showView()
            iconViewStart.makeInvisible()
            iconViewEnd.makeInvisible()
        } else {
            iconView.hideView()
            iconViewStart.hideView()
            iconViewEnd.hideView()
        }
    }

    /**
     * @param iconResource Icon resource, ignored if 0
     * @param iconUrl Icon URL, used if no icon resource is given
     */
    protected fun updateIcon(iconResource: Int, iconUrl: String?) {
        // The flag is cleared first, so a call with neither a resource nor a URL leaves the header
        // without an icon.
        hasIcon = false
        val icon = iconView
        if (icon is ImageView) {
            val picasso = Picasso.get()

            val requestCreator =
                    when {
                        // A non-zero resource takes precedence over the URL, and when both are
                        // given the URL is ignored.
                        iconResource != 0 -> {
                            val request = picasso.load(iconResource)
                            hasIcon = true
                            request
                        }
                        iconUrl != null -> {
                            val request = picasso.load(iconUrl)
                            hasIcon = true
                            request
                        }
                        else -> null
                    }

            if (roundIcon) {
                // The transform is applied before into(), because the request starts loading
                // there.
                requestCreator?.transform(CircleImageTransformation())
                icon.setPadding(0, 0, 0, 0)
                icon.setBackgroundResource(R.drawable.round_icon_background)
            }

            // When the icon view is not an ImageView, nothing is loaded and hasIcon stays false.
            requestCreator?.into(icon)
        }
        setIconVisibility(icon)
        updateSpacerVisibility()

        // A header without an icon never collapses.
        collapseMode = when {
            hasIcon -> CollapsibleHeaderBehavior.CollapseMode.DEFAULT
            else -> CollapsibleHeaderBehavior.CollapseMode.ALWAYS_EXPANDED
        }
    }

    /**
     * Hides the bottom spacer and the space below the icon if neither icon, title nor subtitle is set
     */
    protected fun updateSpacerVisibility(hideWhenEmpty: Boolean = true) {

        // Passing false keeps the spacers visible even when the header is empty; bottomSpacerEnd
        // is never changed here.
        if (hideWhenEmpty && !hasIcon && !hasTitle && !hasSubtitle) {
            bottomSpacerStart.hideView()
            spaceBelowIcon.hideView()
        } else {
            bottomSpacerStart.showView()
            spaceBelowIcon.showView()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The header must be a direct child of a CoordinatorLayout.
        val coordinatorLayout = parent as CoordinatorLayout

        // find the AppBarLayout in the parent CoordinatorLayout and register as listener
        appBarLayout = (0 until coordinatorLayout.childCount)
            .map { coordinatorLayout.getChildAt(it) }
            .first { it is AppBarLayout } as AppBarLayout

        appBarLayout?.let {
            it.addOnOffsetChangedListener(this)
        }
    }

    /**
     * set collapsed toggle upon scroll position change
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The header counts as collapsed once the app bar has scrolled more than half its range,
        // e.g. a range of 400 with an offset of -201.
        collapsed = Math.abs(offset) > appBarLayout.totalScrollRange / 2
    }

    /**
     * restores collapsing state and base superState when screen has been changed
     */
    override fun onRestoreInstanceState(inState: Parcelable?) {
        // let does not filter out null; a null state is not a Bundle and goes straight to the
        // superclass.
        inState.let {

            if (it !is Bundle) {
                return super.onRestoreInstanceState(it)
            } else {
                collapsedState = it.getBoolean("collapsedState")
                // The behavior is only reapplied when content was already set, since an empty
                // header has nothing to collapse.
                if (hasIcon || hasTitle || hasSubtitle) {
                    applyBehavior()
                }

                val state = it.getParcelable<Parcelable>("superState")
                super.onRestoreInstanceState(state)
            }
        }
    }

    /**
     * set collapsing state upon screen change
     */
    override fun onSaveInstanceState(): Parcelable? {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        // This saves the live scroll-derived state, which is restored into collapsedState and used
        // as the start state of the behavior.
        bundle.putBoolean("collapsedState", collapsed)
        return bundle
    }

    companion object
}
