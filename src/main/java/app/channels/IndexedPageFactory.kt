package app.channels

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

@StabilityInferred(parameters = 0)
class IndexedPageFactory @Inject constructor(
    pageItemProvider: Provider<StartPageItem>,
) : PageItemBuilder<IndexedPageFactory, StartPageItem>(pageItemProvider) {

    private var index: Int? = null


    /**
     * index is never assigned in this class, so null is passed unless a subclass or reflection
     * sets it.
     */
    override fun build(): StartPageItem = super.build().also { it.setPageCount(index) }
}
