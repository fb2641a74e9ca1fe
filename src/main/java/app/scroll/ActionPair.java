/*
 * Plain holder for two action entries, each with a title, an optional subtitle and a drawable
 * icon. All fields are public and mutable.
 */
package app.scroll;

import androidx.annotation.DrawableRes;

/**
 * 두 개의 액션 항목 구성
 */
public class ActionPair {
    public ActionItem primary;
    public ActionItem secondary;

    public ActionPair(ActionItem primary, ActionItem secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static class ActionItem {
        public String title;
        public String subtitle;
        public @DrawableRes int iconRes;

        /**
         * Leaves subtitle null and iconRes 0, which is never a valid resource ID.
         */
        public ActionItem(String title) {
            this(title, null, 0);
        }

        public ActionItem(String title, String subtitle, @DrawableRes int iconRes) {
            this.title = title;
            this.subtitle = subtitle;
            this.iconRes = iconRes;
        }
    }
}
