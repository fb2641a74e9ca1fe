package app.layout;

public class Cursor2 {
    /**
     * Contains all Information about the position
     * in a slot.
     */

    public Slot slot;

    public int index;



    /**
     * The copy gets a fresh Slot as well, so moving the copied cursor never alters the original
     * cursor's slot.
     */
    public static Cursor2 copy(Cursor2 entry) {
        Cursor2 ret = new Cursor2();

        ret.index = entry.index;
        ret.slot = Slot.copy(entry.slot);

        return ret;
    }

    /**
     * Shares the given slot instead of copying it; index starts at 0.
     */
    public static Cursor2 fromSlot(Slot slot) {
        Cursor2 ret = new Cursor2();
        ret.slot = slot;
        return ret;
    }
}
