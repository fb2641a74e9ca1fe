/*
 * Orders pickable items by title using compareValues, as the language list sort.
 */
package itempicker

import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem
import java.util.Comparator

class LanguageNameComparator : Comparator<PickableItem> {

    override fun compare(o1: PickableItem, o2: PickableItem) =
        compareValues(o1.title, o2.title)
}
