/*
 * Shows a navigation graph inside a NavHostFragment. initContent takes the graph id and start
 * arguments from intent extras and falls back to the overridable navGraphResId and startParams. It
 * adds the current page id to the arguments, then swaps the fragment into the container. The title
 * also comes from extras when present.
 */
package de.elmenex.messeapp.core.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import de.elmenex.messeapp.core.ViewIds
import org.androidannotations.annotations.EActivity

/**
 * Activity that hosts a navigation graph, given by intent extra or by [navGraphResId].
 */
@EActivity(resName = "activity_navhost")
open class NavHostActivity : InjectedActivityF() {

    /**
     * Used when the intent has no graph extra.
     */
    open val navGraphResId: Int = 0

    open val startParams: Bundle = Bundle()

    override fun initContent() {

        super.initContent()

        val navGraphResId = intent.getIntExtra(KEY_NAV_GRAPH_RES_ID, navGraphResId)
        // In the fallback case this is the property's own Bundle, so the putString below writes
        // into it.
        val startParams = intent.getBundleExtra(EXTRA_NAV_START_PARAMS) ?: startParams

        // Forward the current page id to the start destination
        val currentPage = getCurrentPage<app.action.PageItem>()
        if (currentPage != null) {
            startParams.putString("PageItem.pageId", currentPage.pageId)
        }

        val navHostFragment = NavHostFragment.create(navGraphResId, startParams)

        // replace drops any fragment already in the container, and setPrimaryNavigationFragment
        // marks the new host as primary, as defaultNavHost would.
        supportFragmentManager
            .beginTransaction()
            .replace(ViewIds.navHostContainer, navHostFragment)
            .setPrimaryNavigationFragment(navHostFragment)
            .commit()

    }

    /**
     * Null when the intent has no title extra.
     */
    open override fun getCustomTitle(): String? =
        intent.getStringExtra(KEY_PAGE_TITLE)

    /**
     * hasExtra is checked first because getIntExtra cannot tell an absent extra from one holding
     * 0; an extra holding 0 is still returned.
     */
    open override fun getDefaultTitleRes(): Int =
        if (intent.hasExtra(KEY_PAGE_TITLE_RES_ID)) {
            intent.getIntExtra(KEY_PAGE_TITLE_RES_ID, 0)
        } else {
            super.getDefaultTitleRes()
        }

    companion object {

        const val KEY_NAV_GRAPH_RES_ID = "NavHostActivity.NavGraphResId"
        const val EXTRA_NAV_START_PARAMS = "NavHostActivity.NavStartParams"

        const val KEY_PAGE_TITLE = "NavHostActivity.PageTitle"
        const val KEY_PAGE_TITLE_RES_ID = "NavHostActivity.PageTitleResId"

    }

}
