/*
 * Turns a slot click into onSlotClick by pairing the bound item's id with the received slot index.
 * For example, index 2 calls onSlotClick(item.id, 2).
 */
package app.debug.logs

import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

internal class TemplateSlotClickHandler(
    private val onSlotClick: (String, Int) -> Unit,
    private val item: UITemplateItem
) : (Int) -> Unit {

    override fun invoke(slotIndex: Int) {
        onSlotClick(item.id, slotIndex)
    }
}
