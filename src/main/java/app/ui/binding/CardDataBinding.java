/*
 * Shows three nullable strings (caption, label and value) in three text views inside a card. Each
 * setter stores its string, sets its own dirty bit under the object lock, notifies property
 * observers and asks for a rebind. executeBindings then takes and clears the bits and writes only
 * the views whose bits are set. invalidateAll sets a fourth bit that every mask in executeBindings
 * includes, so a full refresh rewrites all three views; the constructor calls it, so the first
 * binding pass always writes every text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import de.elmenex.messeapp.core.BindingVariables;
import de.elmenex.messeapp.core.ViewIds;

/**
 * Data binding for a card showing caption, label and value texts.
 */

public class CardDataBinding extends TextDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The content layout goes into slot 4 of the bindings array, which the private constructor
        // casts to ConstraintLayout; slots without an id come from the layout's own binding tags.
        sViewsWithIds.put(ViewIds.cardContent, 4);
    }

    // views
    @NonNull
    private final MaterialCardView cardView;

    // values
    private long dirtyFlags = -1L;

    public CardDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a five-slot array: slot 0 is the card root, slots 1 to 3 are the label, value and
        // caption text views, and slot 4 is the content layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 5, sIncludes, sViewsWithIds));
    }

    private CardDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
                (TextView) bindings[3], (TextView) bindings[1],
                (TextView) bindings[2]);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.captionView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so that the first pass fills all three views even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void setCaption(@Nullable String caption) {
        this.caption = caption;
        synchronized(this) {
            // Bit 0x2 marks the caption, bit 0x1 the label and bit 0x4 the value; executeBindings
            // tests each bit together with 0x8.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.caption);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.label);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable String value) {
        this.value = value;
        synchronized(this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.value);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are read and reset in one locked step, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String label = this.label;
        String caption = this.caption;
        String value = this.value;

        // Each mask is the view's own bit plus the full-refresh bit 0x8. After setLabel alone the
        // flags are 0x1, so only dirtyLabel is non-zero; after invalidateAll they are 0x8, so all
        // three masks are non-zero.
        long dirtyLabel = (0x9 & dirtyFlags);
        long dirtyValue = (0xC & dirtyFlags);
        long dirtyCaption = (0xA & dirtyFlags);

        if (dirtyCaption != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captionView, caption);
        }
        if (dirtyLabel != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, label);
        }
        if (dirtyValue != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, value);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit, counts as pending work.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned rather than OR-ed, because 0x8 already selects every view and
            // makes the other bits redundant.
            this.dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave every field as it was; a non-String value for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.label==variableId) {
            setLabel((String) variable);
        } else if (BindingVariables.caption==variableId) {
            setCaption((String) variable);
        } else if (BindingVariables.value==variableId) {
            setValue((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
