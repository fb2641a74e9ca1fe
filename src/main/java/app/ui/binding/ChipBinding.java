/*
 * Wraps a layout whose root view is itself a Chip, exposing that chip both as the root and as the
 * named field. inflate builds the view without attaching it, attaches it if asked, then hands it
 * to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import de.elmenex.messeapp.core.LayoutIds;

public final class ChipBinding implements ViewBinding {
    @NonNull
    private final Chip root;

    @NonNull
    public final Chip chip;

    private ChipBinding(@NonNull Chip root, @NonNull Chip chip) {
        this.root = root;
        this.chip = chip;
    }

    @Override
    @NonNull
    public Chip getRoot() {
        return this.root;
    }

    @NonNull
    public static ChipBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the chip itself, so no child lookup is needed; a root that is not a Chip
        // throws ClassCastException here.
        Chip chip = (Chip) rootView;
        return new ChipBinding(chip, chip);
    }

    @NonNull
    public static ChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView means that parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(LayoutIds.chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
