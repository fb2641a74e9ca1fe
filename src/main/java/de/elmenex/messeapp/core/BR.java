package de.elmenex.messeapp.core;

/** Data binding variable ids, as listed by DataBinderMapperImpl. */
public final class BR {
    public static final int _all = 0;
    public static final int buttonLabel = 1;
    public static final int icon = 2;
    public static final int image = 3;
    public static final int itemText = 4;
    public static final int label = 5;
    public static final int text = 6;

    private BR() {
    }
}
