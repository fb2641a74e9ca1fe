/*
 * Groups items under PolygonItem keys and iterates over every grouped item.
 */
package app.solrarix.geojson

class MapItemGroups<M : MapItem<*>>(private val map: Map<PolygonItem, Set<M>>) : Iterable<M> {

    /**
     * Built once, on first iteration. An item listed under two keys appears twice here, whereas
     * getItemsForKeys keeps one copy in first-seen order.
     */
    private val allItems by lazy {
        map.values.flatten().toList()
    }

    fun getItemsForKeys(key: Iterable<PolygonItem>): Set<M> = key.flatMapTo(LinkedHashSet()) { getItemsForKey(it) }

    fun getItemsForKey(key: PolygonItem): Set<M> = map[key] ?: emptySet()

    override fun iterator(): ListIterator<M> {
        return itemList.listIterator()
    }

    private val itemList: List<M>
        get() = allItems
}
