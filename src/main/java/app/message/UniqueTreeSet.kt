package app.message

import java.util.TreeSet

class UniqueTreeSet<T : Comparable<T>>(
    comparator: Comparator<T> = naturalOrder()
) : TreeSet<T>(comparator) {

    /**
     * Adds an element, replacing any existing element that compares equal to it.
     */
    fun addOrReplace(element: T) {
        // TreeSet.add keeps the stored element when an equal one is already there. Removing it
        // first lets the new instance take its place. Equality here comes from the comparator, not
        // from equals.
        if (contains(element)) {
            remove(element)
        }
        add(element)
    }

    /**
     * Adds every element through addOrReplace.
     */
    fun addAllUnique(elements: Collection<T>) {
        for (element: T in elements) {
            addOrReplace(element)
        }
    }
}
