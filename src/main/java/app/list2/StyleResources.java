package app.list2;

import de.elmenex.messeapp.core.R;

/**
 * 공통 Style 리소스 ID
 */
public final class StyleResources {
    /**
     * Style resource id for dialogs.
     */
    public static final int THEME_DIALOG = R.style.Project1_Theme_Dialog;
}
