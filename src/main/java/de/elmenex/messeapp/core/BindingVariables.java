package de.elmenex.messeapp.core;

/** Data binding variable ids under the names the ticket unlock and search bindings use. */
public final class BindingVariables {
    public static final int all = BR._all;
    public static final int textData = BR._all;
    public static final int label = BR.label;
    public static final int caption = BR.buttonLabel;
    public static final int value = BR.text;

    private BindingVariables() {
    }
}
