package app.section

import android.os.Parcelable
import app.channels.SectionedPage
import java.util.UUID

sealed class SectionItem(
    id: String?
) {
    /**
     * Falls back to a random id when none is given, so such an item gets a new identity each time
     * it is constructed.
     */
    val uniqueId = id ?: UUID.randomUUID().toString()

    open fun getViewType(): Int = getLayoutId()

    /** The layout, which is also the view type, under the name some sections override. */
    open fun getLayoutId(): Int = throw IllegalStateException("No view type")
    abstract fun hasContent(): Boolean

    /**
     * Must be assigned before any of the protected helpers run, or they throw
     * UninitializedPropertyAccessException.
     */
    lateinit var pageItem: SectionedPage

    protected fun notifyChanged() {
        pageItem.requestBlockRecreation(this)
    }

    protected fun saveState(): Parcelable? =
        pageItem.getSectionState(this)

    protected fun restoreState(state: Parcelable) {
        pageItem.saveSectionState(this, state)
    }

    /** Stores the state, as the carousels call it (the same as restoreState(state)). */
    protected fun saveState(state: Parcelable) = restoreState(state)

    /** The stored state, as the carousels read it (the same as saveState()). */
    protected fun savedState(): Parcelable? = saveState()

    /** The same pair under the names the highlight list calls. */
    protected fun getSavedState(): Parcelable? = saveState()

    protected fun setSavedState(state: Parcelable) = restoreState(state)

    open fun onLoad() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}
    open fun onUnload() {}
    open fun onDetach() {}
    open fun onStart() {}
    open fun setLoadState(loadState: Payload?) {}
}
