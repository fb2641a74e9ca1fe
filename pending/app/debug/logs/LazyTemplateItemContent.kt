/*
 * Renders one lazy-list entry by handing the item at the given position to
 * DebugTemplateListContent.showTemplateItem. It adds padding and two adapters that bind that
 * item's id to the slot and name callbacks.
 */
package app.debug.logs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import de.elmenex.messeapp.core.presentation.debug.localnotification.model.UITemplateItem

class LazyTemplateItemContent(
    private val items: List<Any>,
    private val onSlotClick: (String, Int) -> Unit,
    private val onName: (String) -> Unit
) : (LazyItemScope, Int, Composer?, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        position: Int,
        composer: Composer?,
        saveableFlags: Int
    ) {
        // Position must be inside the list's bounds, and the element must be a UITemplateItem, or
        // the cast throws.
        val item = items[position] as UITemplateItem

        DebugTemplateListContent.showTemplateItem(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            item = item,
            onSlotClick = TemplateSlotClickHandler(onSlotClick, item),
            onName = TemplateNameCallback(onName, item)
        )
    }
}
