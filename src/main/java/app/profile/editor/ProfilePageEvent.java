/*
 * Events the profile editor screen handles: dismissing, refreshing, or selecting a page by
 * position. Dismiss and Refresh carry no data and have one instance each, so identity comparison
 * is enough, while SelectPage compares by position.
 */
package app.profile.editor;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ProfilePageEvent {
    /**
     * Member classes of an interface are implicitly static, so this is used as
     * ProfilePageEvent.Dismiss.INSTANCE; the private constructor keeps it the only instance.
     */
    @StabilityInferred(parameters = 0)
    public final class Dismiss implements ProfilePageEvent {
        @NotNull
        public static final ProfilePageEvent.Dismiss INSTANCE = new ProfilePageEvent.Dismiss();

        private Dismiss() {
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SelectPage implements ProfilePageEvent {
        private final int position;

        /**
         * Any int is accepted, negatives included; no range check is made.
         */
        public SelectPage(int position) {
            this.position = position;
        }

        public final int getPosition() {
            return this.position;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (other instanceof ProfilePageEvent.SelectPage selectPage) {
                return this.position == selectPage.position;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.position);
        }

        @Override
        @NotNull
        public String toString() {
            int position = this.position;
            return "SelectPage(position=" + position + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public final class Refresh implements ProfilePageEvent {
        @NotNull
        public static final ProfilePageEvent.Refresh INSTANCE = new ProfilePageEvent.Refresh();

        private Refresh() {
        }
    }
}
