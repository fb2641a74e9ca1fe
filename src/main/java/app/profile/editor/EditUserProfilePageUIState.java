/*
 * Holds the index of the page shown in the profile editor as a mutable value whose equality, hash
 * code and text depend only on that index.
 */
package app.profile.editor;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class EditUserProfilePageUIState {
    private int currentPagePosition;

    public EditUserProfilePageUIState(int currentPagePosition) {
        this.currentPagePosition = currentPagePosition;
    }

    public final int getCurrentPagePosition() {
        return this.currentPagePosition;
    }

    /**
     * Changing the position changes equals and hashCode, so an instance already in a hash-based
     * collection would sit under a stale hash.
     */
    public final void setCurrentPagePosition(int currentPagePosition) {
        this.currentPagePosition = currentPagePosition;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof EditUserProfilePageUIState state) {
            return this.currentPagePosition == state.currentPagePosition;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Two states at the same position are equal and hash alike.
        return Integer.hashCode(this.currentPagePosition);
    }

    @Override
    @NotNull
    public String toString() {
        int position = this.currentPagePosition;
        return "EditUserProfilePageUIState(currentPagePosition=" + position + ")";
    }
}
