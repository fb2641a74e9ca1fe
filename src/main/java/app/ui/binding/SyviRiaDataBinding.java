/*
 * Data binding for a container layout that holds two included child bindings, first and second,
 * inside a LinearLayout, plus a layout root view and a title text. The constructor maps the
 * inflated views into a six-slot array, hands the included bindings and views to the superclass,
 * and calls invalidateAll. executeBindings then fills caption, label and value of both children
 * from string resources and runs their own bindings. Dirty bits record what changed between
 * passes: 0x4 for a full refresh, 0x1 and 0x2 for changes in the first and second child.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.elmenex.messeapp.core.BindingVariables;
import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;

public class SyviRiaDataBinding extends ContainerDataBinding {

    /**
     * Six slots, matching the count passed to mapBindings: 0 root, 1 methods LinearLayout, 2
     * layout root view, 3 and 4 the included layouts, 5 the title.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
        new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        final int[] layoutIds;
        layoutIds = new int[]{
            LayoutIds.syviRiaUnlockMethodLayout, LayoutIds.syviRiaUnlockMethodLayout,
        };

        // Both includes sit under slot 1, the methods LinearLayout, and go into slots 3 and 4
        // using the same layout id twice.
        INCLUDES.setIncludes(1,
            new String[]{"item_ticket_guard_unlock_method", "item_ticket_guard_unlock_method"},
            new int[]{3, 4},
            layoutIds);

        // Views with ids that are not bindings of their own: the layout root goes to slot 2 and
        // the title to slot 5, matching the casts in the private constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ViewIds.layoutRootId, 2);
        VIEWS_WITH_IDS.put(ViewIds.titleId, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final LinearLayout methodsLayout;
    private long dirtyFlags = -1L;

    public SyviRiaDataBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view,
            mapBindings(component, view, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    private SyviRiaDataBinding(DataBindingComponent component, View root,
                           Object[] children) {
        // Slot 2 is wrapped with LayoutRootBinding.bind only when mapBindings found that view;
        // otherwise null is passed.
        super(component, root, 2,
            (TextDataBinding) children[3],
            (TextDataBinding) children[4],
            children[2] != null ? LayoutRootBinding.bind((View) children[2]) : null,
            (TextView) children[5]);
        this.rootLayout = (ConstraintLayout) children[0];
        this.rootLayout.setTag(null);
        this.methodsLayout = (LinearLayout) children[1];
        this.methodsLayout.setTag(null);
        setContainedBinding(first);
        setContainedBinding(second);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x4, so the next executeBindings reloads all six strings. The children
            // are invalidated separately because their flags are not held here.
            dirtyFlags = 4;
        }
        first.invalidateAll();
        second.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Flags are read under the lock, but the children are asked outside it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (first.hasPendingBindings()) {
            return true;
        }
        if (second.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        first.setLifecycleOwner(lifecycleOwner);
        second.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the first child and 1 to the second; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onFirstChildChanged((TextDataBinding) object, fieldId);
            case 1 :
                return onSecondChildChanged((TextDataBinding) object, fieldId);
        }
        return false;
    }

    private boolean onFirstChildChanged(TextDataBinding object, int fieldId) {
        // Only a change to the textData property marks the parent dirty. Other property ids return
        // false, so no rebind is requested for them.
        if (fieldId == BindingVariables.textData) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondChildChanged(TextDataBinding object, int fieldId) {
        if (fieldId == BindingVariables.textData) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock so changes arriving during the pass set
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Strings are set only on a full refresh. A change in just one child, 0x1 or 0x2, skips
        // this block and only reruns the children's bindings below.
        if ((dirtyFlags & 0x4) != 0) {
            first.setCaption(getRoot().getResources().getString(StringIds.firstCaption));
            first.setLabel(getRoot().getResources().getString(StringIds.firstLabel));
            first.setValue(getRoot().getResources().getString(StringIds.firstValue));
            second.setCaption(getRoot().getResources().getString(StringIds.secondCaption));
            second.setLabel(getRoot().getResources().getString(StringIds.secondLabel));
            second.setValue(getRoot().getResources().getString(StringIds.secondValue));
        }
        executeBindingsOn(first);
        executeBindingsOn(second);
    }
}
