/*
 * Returns mapper applied to the element at the given position. Out-of-range positions throw.
 */
package app.debug.logs

class TemplateListItemMapper(
    private val mapper: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        return mapper(items[position])
    }
}
