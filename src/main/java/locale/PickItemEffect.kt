package locale

/**
 * One-time effects of the item picker list: closed without a pick, or items picked.
 */
sealed class PickItemEffect {
    object Closed : PickItemEffect()

    data class ItemsPicked(val itemIds: List<String>) : PickItemEffect()
}
