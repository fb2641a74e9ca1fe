/*
 * Builds a click handler for a Location2 that opens what the location links to, chosen by its link
 * type: a page from the page manager, a stand shown on a map page, or any other type through the
 * action builder with primaryExtra as its parameter.
 */
package app.text

import android.view.View
import app.exhibition.Stand
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.LinkType
import event.Location2

fun Location2.createActionClickListener(): (v: View) -> Unit = listener@{ _: View ->

    val type = typeEnum ?: return@listener

    val pageManager = AppHolder.database.pageManager

    when (type) {
        LinkType.PAGE_LINK -> pageManager.findListener(primaryExtra)?.apply {
            putExtraParams(this@createActionClickListener.extrasMap)
            open()
        }

        // Finds the stand whose realmId equals primaryExtra; if none matches, nothing opens.
        LinkType.STAND_LINK -> AppHolder.database.getRealm().where(Stand::class.java).equalTo("realmId", primaryExtra).findFirst()?.apply {
            // The stand map setting picks between a stand map page marked by stand id and a hall
            // page for the stand's hall, marked by stand name.
            val pageItem = if (AppHolder.database.settings.isStandMapEnabled) {
                pageManager.zalteLorPageItemBuilder
                        .withMarkedStandId(realmId)
                        .build()
            } else {
                pageManager.solrarixBuilder
                        .setHallName(hall.id)
                        .setMarkedStandName(realmId)
                        .build()
            }
            pageItem.open()
        }

        else -> AppHolder.database.getActionBuilder().createLinkWithParam(null, "event", type, primaryExtra)
    }
}
