/*
 * Position within a Slot: the slot itself plus an index into it. Static helpers duplicate a cursor
 * or start a new one on a slot.
 */
package app.layout;

public class SlotCursor {
    /**
     * Contains all Information about the position
     * in a slot.
     */

    public Slot slot;

    public int index;



    /**
     * The slot is copied as well, so changing the copy's slot leaves the original untouched.
     */
    public static SlotCursor copy(SlotCursor entry) {
        SlotCursor ret = new SlotCursor();

        ret.index = entry.index;
        ret.slot = Slot.copy(entry.slot);

        return ret;
    }

    /**
     * Shares the given slot rather than copying it; index stays at its default of 0.
     */
    public static SlotCursor fromSlot(Slot slot) {
        SlotCursor ret = new SlotCursor();
        ret.slot = slot;
        return ret;
    }
}
