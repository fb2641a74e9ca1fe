package app.zaltelor

/**
 *  Sealed class for events that can be posted from the Points-of-interest categories selector `BottomSheet` in UI
 */
sealed class PoiCategoryEvent {
    /**
     * A null id deselects the root, and the chips then fall back to parentless categories.
     */
    data class SelectPoiRootCategory(val rootCatId: String?) : PoiCategoryEvent()
    /**
     * Sent again with the same id, it deselects that child.
     */
    data class SelectPoiChildCategory(val childCatId: String) : PoiCategoryEvent()
    object ClearSelection : PoiCategoryEvent()
}
