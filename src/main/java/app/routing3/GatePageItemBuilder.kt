/*
 * Fluent builder for GatePageItem. withGateType and withDate record values, and build takes a new
 * item from the parent builder, which holds the injected provider, and copies both values onto it.
 */
package app.routing3

import app.action.PageItemBuilder
import java.util.Date
import javax.inject.Inject
import javax.inject.Provider
import app.routing3.RoutingGatePickerIntent as Gate

class GatePageItemBuilder @Inject constructor(pageItemProvider: Provider<GatePageItem>) :
    PageItemBuilder<GatePageItemBuilder, GatePageItem>(pageItemProvider) {
    private var gateType: Gate.GateType = Gate.GateType.ENTRANCE
    private lateinit var date: Date

    /**
     * withDate must be called before build, since reading the unset lateinit date throws.
     */
    override fun build(): GatePageItem {
        val item = super.build()
        item.gateType = gateType
        item.date = date
        return item
    }

    fun withGateType(gateType: Gate.GateType): GatePageItemBuilder {
        this.gateType = gateType
        return this
    }

    fun withDate(date: Date): GatePageItemBuilder {
        this.date = date
        return this
    }
}
