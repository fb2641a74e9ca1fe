/*
 * Builder that takes a ProfilePageItem from the base builder and copies its own display mode and
 * compact flag onto it.
 */
package de.elmenex.messeapp.core.presentation.profile

import javax.inject.Inject
import javax.inject.Provider
import app.action.PageItemBuilder

class ProfilePageItemBuilder @Inject constructor(pageItemProvider: Provider<ProfilePageItem>) :
    PageItemBuilder<ProfilePageItemBuilder, ProfilePageItem>(pageItemProvider) {

    private var displayMode: ProfilePageItem.DisplayMode? = null
    /**
     * Copied onto the item in build; this builder offers no setter for it, so it stays false.
     */
    private var compact: Boolean = false

    override fun build(): ProfilePageItem {
        // The base builder supplies the item; the mode and flag are applied afterwards.
        val pageItem = super.build()
        pageItem.setDisplayMode(displayMode)
        pageItem.setCompact(compact)
        return pageItem
    }

    fun withDisplayMode(displayMode: ProfilePageItem.DisplayMode): ProfilePageItemBuilder {
        this.displayMode = displayMode
        return this
    }
}
