package app.layout;

public class Slot {
    /**
     * Contains all relevant information about
     * a single flex slot.
     */
    public Alignment alignment = Alignment.LEFT;

    /**
     * Number of items in the slot; zero means the slot is empty.
     */
    public int count = 0;


    /**
     * Returns a new Slot with the same alignment and count, so changes to the copy leave the
     * source untouched.
     */
    public static Slot copy(Slot slot2) {
        Slot ret = new Slot();
        ret.alignment = slot2.alignment;
        ret.count = slot2.count;
        return ret;

    }
}
