/*
 * A collapsible header variant that carries a button text view and a round-icon flag, and supplies
 * a CollapsibleButtonHeaderBehavior built from the header's collapse mode.
 */
package de.elmenex.messeapp.core.view.collapsibleheader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public class CollapsibleButtonHeader extends CollapsibleHeaderView {
    private boolean roundIcon;
    @NotNull
    private TextView buttonView;

    public CollapsibleButtonHeader(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @NotNull
    public CollapsibleButtonHeaderBehavior getBehavior() {
        // Builds a new behavior on each call from the current collapse mode, so a later mode
        // change only reaches behaviors requested afterwards.
        return new CollapsibleButtonHeaderBehavior(getCollapseMode());
    }

    @NotNull
    public final TextView getButtonView() {
        return this.buttonView;
    }

    @Override
    public boolean getRoundIcon() {
        return this.roundIcon;
    }
}
