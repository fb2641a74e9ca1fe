/*
 * Concrete data binding for a layout whose root is a ScrollView holding the three LinearLayout
 * sections of LinearSectionsBinding. The public constructor maps the root's views into a four-slot
 * array, using sViewsWithIds to put each section id at a fixed slot. The private constructor then
 * hands the sections from that array to the base class. No variables or observed fields exist, so
 * a bind pass only clears mDirtyFlags, which is read and written under a lock on this object.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScrollDataBinding extends LinearSectionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the array indexes read in the constructor: upper at 1, extra at
        // 2, lower at 3; slot 0 is read as the root ScrollView.
        sViewsWithIds.put(de.elmenex.messeapp.core.ViewIds.upperSection, 1);
        sViewsWithIds.put(de.elmenex.messeapp.core.ViewIds.extraSection, 2);
        sViewsWithIds.put(de.elmenex.messeapp.core.ViewIds.lowerSection, 3);
    }

    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Starts non-zero, and invalidateAll in the constructor then sets it to 1; any non-zero value
     * means a bind pass is pending.
     */
    private long mDirtyFlags = -1L;

    public ScrollDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ScrollDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds while the argument order follows the base constructor:
        // slot 1 is upper, slot 3 lower, slot 2 extra. Swapping them would store the wrong section
        // in each field.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1],
                (LinearLayout) bindings[3], (LinearLayout) bindings[2]);

        scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Tags the root with this binding after the ScrollView's own tag is cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so this only resets the flag; hasPendingBindings then returns false
        // until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
