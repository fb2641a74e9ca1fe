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

    fun setIndex(index: Int?): IndexedPageFactory {
        this.index = index
        return this
    }

    /**
     * index is assigned through setIndex; null is passed when it has not been set.
     */
    override fun build(): StartPageItem = super.build().also { it.setPageCount(index) }
}
