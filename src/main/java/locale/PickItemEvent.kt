package locale

import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem

/**
 * Events of the item picker list.
 */
sealed class PickItemEvent {
    /** A null query means no search text. */
    data class SearchQueryChanged(val query: String?) : PickItemEvent()

    data class ItemClicked(val item: PickableItem) : PickItemEvent()

    object CloseClicked : PickItemEvent()
}
