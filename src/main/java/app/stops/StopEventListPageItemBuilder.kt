/*
 * Collects stop ids, date, limit and offset through chained setters, then copies them onto the
 * page item that the base builder's build() returns.
 */
package app.stops

import app.globalsearch.BaseListBuilder
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider

class StopEventListPageItemBuilder @Inject constructor(pageItemProvider: Provider<StopEventListPageItem>) : BaseListBuilder<StopEventListPageItemBuilder, StopEventListPageItem>(
	pageItemProvider
) {
	private var stopIds: Array<String> = arrayOf()
	/**
	 * Defaults to the time this builder was created, so a page built without withDate still gets a
	 * date.
	 */
	private var date: Date = Date()
	fun withDate(date: Date): StopEventListPageItemBuilder {
		this.date = date
		return this
	}

	private var limit: Int? = null
	fun withLimit(limit: Int?): StopEventListPageItemBuilder {
		this.limit = limit
		return this
	}
	private var offset: Int? = null
	fun withStopIds(vararg stopIds: String): StopEventListPageItemBuilder {
		// The vararg arrives typed Array<out String>, hence the cast.
		this.stopIds = stopIds as Array<String>
		return this
	}
	fun withOffset(offset: Int?): StopEventListPageItemBuilder {
		this.offset = offset
		return this
	}
	override fun build(): StopEventListPageItem {
		val item = super.build()
		item.setStopIds(this.stopIds)
		item.limit = this.limit
		item.offset = this.offset
		item.date = this.date
		return item
	}
}
