/*
 * Lets the user pick interest categories and returns the picks to the caller as an activity
 * result. initContent reads preselected ids from the launching intent, builds a selectable
 * category list with them and embeds it in the page container. onBeforeFinish then puts the list's
 * current selection back under the same extra key with RESULT_OK.
 */
package de.elmenex.messeapp.core.activities

import android.app.Activity
import android.content.Intent
import app.category.CategorySelectionMode
import app.category.SelectableCategoryList
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.PageItemEmbedder
import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_match_user_profile")
open class MatchInterestsActivity : HiltMatchInterestsActivity() {

    private lateinit var embedder: PageItemEmbedder

    /**
     * Set only in initContent; onBeforeFinish reads it, so finishing before initContent has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var interestsPageItem: SelectableCategoryList

    open override fun onBeforeFinish() {

        val result = Intent()
        // Stored as an array so the caller can read it with getStringArrayExtra, as initContent
        // does here.
        result.putExtra(KEY_SELECTED_CATEGORY_IDS, interestsPageItem.selectedIds.toTypedArray())
        setResult(Activity.RESULT_OK, result)

    }

    override fun hasDrawer(): Boolean {
        return true
    }

    override fun initContent() {

        super.initContent()

        // Preselect the categories handed in by the caller
        val selectedCategoryIds = intent.getStringArrayExtra(KEY_SELECTED_CATEGORY_IDS)?.toHashSet()
        // A missing extra makes selectedCategoryIds null, and that null is passed on to
        // setSelectedIds.
        interestsPageItem = pageManager.getSelectableCategoryListBuilder()
            .setMode(CategorySelectionMode.SELECTION_PERSIST_NONE)
            .setSelectedIds(selectedCategoryIds)
            .build()

        embedder = PageItemEmbedder(this, supportFragmentManager)
        embedder.embedPage(interestsPageItem, ViewIds.pageContainer)

    }

    override fun getDefaultTitleRes(): Int
        = StringIds.matchInterestsTitle

    companion object {

        /**
         * Used both for the incoming preselection and the outgoing result.
         */
        const val KEY_SELECTED_CATEGORY_IDS = "MatchInterestsActivity.SelectedCategoryIds"

    }

}
