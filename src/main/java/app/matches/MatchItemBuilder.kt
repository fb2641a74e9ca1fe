/*
 * Fluent builder for a MatchItemsListPageItem, whose instance comes from BaseListBuilder and the
 * injected provider. Setters store a connection category, a highlighted flag and a search title.
 * build() copies them onto the page, and reset() clears them before the base reset so the builder
 * can be reused.
 */
package app.matches

import app.globalsearch.BaseListBuilder
import app.match.backend.MatchRepository.MatchItemCategory
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import javax.inject.Inject
import javax.inject.Provider

public class MatchItemBuilder @Inject constructor(
        pageItemProvider: Provider<MatchItemsListPageItem>
) : BaseListBuilder<MatchItemBuilder, MatchItemsListPageItem>(pageItemProvider) {


    private var connectionType: MatchItemCategory? = null
    private var highlighted: Boolean = false
    private var searchTitle: String? = null
    /**
     * Resolved once, when the builder is constructed.
     */
    private val defaultTitle: String = AppUtils.resString(R.string.match_list_match)

    override fun getDefaultTitle(): String {
        return defaultTitle
    }

    override fun build(): MatchItemsListPageItem {
        // The cast relies on the base build returning the provider's page type.
        val listPage: MatchItemsListPageItem = super.build() as MatchItemsListPageItem
        val type: MatchItemCategory? = connectionType
        // build fails with IllegalArgumentException unless setConnectionType was called after the
        // last reset.
        if (type == null) {
            throw IllegalArgumentException("matchConnectionType must be set")
        }
        if (type != null) {
            listPage.setMatchConnectionType(type)
        }
        // The highlighted flag becomes the page's address-book-enabled setting.
        listPage.setAddressBookEnabled(highlighted)
        listPage.setSearchQuery(searchTitle)

        return listPage
    }

    fun getConnectionType(): MatchItemCategory? {
        return connectionType
    }

    override fun reset(): MatchItemBuilder {
        connectionType = null
        highlighted = false
        searchTitle = null
        return super.reset() as MatchItemBuilder
    }

    fun setHighlighted(highlighted: Boolean): MatchItemBuilder {
        this.highlighted = highlighted
        return this
    }

    fun setTitle(title: String?): MatchItemBuilder {
        this.searchTitle = title
        return this
    }

    fun setConnectionType(
            matchConnectionType: MatchItemCategory
    ): MatchItemBuilder {
        this.connectionType = matchConnectionType
        return this
    }

}
