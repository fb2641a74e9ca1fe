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

    abstract val viewType: Int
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

    open fun onLoad() {}
    open fun onResume() {}
    open fun onPause() {}
    open fun onStop() {}
    open fun onDestroy() {}
    open fun onUnload() {}
}
