/*
 * Parallel arrays: each keys[i] is sorted in the direction directions[i].
 */
package app.list;

import io.realm.Sort;

public class SortSpec {
    public String[] keys;
    public Sort[] directions;

    public SortSpec(final String[] keys, final Sort[] directions) {
        this.keys = keys;
        this.directions = directions;
    }
}
