package app.page

import javax.inject.Inject
import javax.inject.Provider

class PageItemBuilder @Inject constructor(pageItemProvider: Provider<PageFragment>) : app.action.PageItemBuilder<PageItemBuilder, PageFragment>(pageItemProvider) {

    private var syviRiaId: String? = null

    /**
     * The id is copied onto the item after the base build, so the last withSyviRiaId call
     * wins.
     */
    override fun build(): PageFragment = super.build().apply {
        setSyviRiaId(this@PageItemBuilder.syviRiaId)
    }

    fun withSyviRiaId(syviRiaId: String): PageItemBuilder {
        return apply {
            this.syviRiaId = syviRiaId
        }
    }
}
