/*
 * Concrete data binding for the search overlay. A static table tells mapBindings which slots hold
 * included layouts and which views are found by id; the constructor turns those slots into fields,
 * links the three included bindings and calls invalidateAll. A change reported by a child sets one
 * bit in mDirtyFlags. executeBindings clears the flags, sets the toggle icons and labels only when
 * the full-invalidate bit is set, then runs every child binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchOverlayBindingImpl extends SearchOverlayBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots match the count passed to mapBindings: slot 0 is the root, which includes
        // the container layout in slot 5, and slot 1 is the list, which includes the same toggle
        // layout twice, in slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"global_search_overlay_container"},
            new int[] {5},
            new int[] {de.elmenex.messeapp.core.LayoutIds.globalSearchOverlayContainer});
        sIncludes.setIncludes(1, 
            new String[] {"global_search_overlay_toggle", "global_search_overlay_toggle"},
            new int[] {3, 4},
            new int[] {de.elmenex.messeapp.core.LayoutIds.globalSearchOverlayToggle,de.elmenex.messeapp.core.LayoutIds.globalSearchOverlayToggle});
        // These views are found by id rather than by tag: the toolbar goes to slot 2 and the done
        // image to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.elmenex.messeapp.core.ViewIds.toolbar, 2);
        sViewsWithIds.put(de.elmenex.messeapp.core.ViewIds.done, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchOverlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SearchOverlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (IconLabelBindingBase) bindings[3]
            , (IconLabelBindingBase) bindings[4]
            , (LinearSectionsBinding) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (bindings[2] != null) ? TabPagerBinding.bind((android.view.View) bindings[2]) : null
            );
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.toggleStart);
        setContainedBinding(this.toggleEnd);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on these views served to locate them during mapping and are cleared once the fields
        // hold the views.
        this.mboundView0.setTag(null);
        setContainedBinding(this.container);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; the assignment replaces any pending child bits,
                // and 0x8 is the only bit that makes executeBindings set the toggle icons and
                // labels.
                mDirtyFlags = 0x8L;
        }
        toggleStart.invalidateAll();
        toggleEnd.invalidateAll();
        container.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, even when no local bit is
        // set.
        if (toggleStart.hasPendingBindings()) {
            return true;
        }
        if (toggleEnd.hasPendingBindings()) {
            return true;
        }
        if (container.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toggleStart.setLifecycleOwner(lifecycleOwner);
        toggleEnd.setLifecycleOwner(lifecycleOwner);
        container.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids map to bits: 0 container to 0x1, 1 toggleEnd to 0x2, 2 toggleStart to
        // 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeContainer((LinearSectionsBinding) object, fieldId);
            case 1 :
                return onChangeToggleEnd((IconLabelBindingBase) object, fieldId);
            case 2 :
                return onChangeToggleStart((IconLabelBindingBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContainer(LinearSectionsBinding ContainerItem, int fieldId) {
        // Only a change reported under the all field id marks the container dirty and returns
        // true; any other field id is ignored.
        if (fieldId == de.elmenex.messeapp.core.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleEnd(IconLabelBindingBase ToggleEnd, int fieldId) {
        if (fieldId == de.elmenex.messeapp.core.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleStart(IconLabelBindingBase ToggleStart, int fieldId) {
        if (fieldId == de.elmenex.messeapp.core.BindingVariables.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so bits set while this pass runs are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x8, so the first pass sets both toggles; if
        // only toggleEnd later reports a change, the flags are 0x2, this test fails, and only the
        // child bindings below run.
        if ((dirtyFlags & 0x8L) != 0) {
            
                toggleStart.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.elmenex.messeapp.core.ResourceIdsMany.toggleStartIcon));
                toggleStart.setLabel(getRoot().getResources().getString(de.elmenex.messeapp.core.StringIds.toggleStartLabel));
                toggleEnd.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), de.elmenex.messeapp.core.ResourceIdsMany.toggleEndIcon));
                toggleEnd.setLabel(getRoot().getResources().getString(de.elmenex.messeapp.core.StringIds.toggleEndLabel));
        }
        // Child bindings run on every pass regardless of the bits, so each one can flush its own
        // pending changes.
        executeBindingsOn(toggleStart);
        executeBindingsOn(toggleEnd);
        executeBindingsOn(container);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
