/*
 * Data-binding implementation of IconLabelBindingBase for a ConstraintLayout. An image and a label
 * are bound to variables, and a third image is reachable by ID. The binding variable BR.image
 * routes to setIcon, which, like setLabel, records a dirty bit and requests a rebind.
 * executeBindings applies the icon through ImageViewBindingAdapter and the label through
 * TextViewBindingAdapter. Bits 0x1, 0x2 and 0x4 track icon, label and full invalidation.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.elmenex.messeapp.core.BR;
import de.elmenex.messeapp.core.ViewIds;

public class GlobalSearchOverlayToggleBindingImpl extends IconLabelBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts primaryImage, found by its ID, into slot 3 of the bindings array. Slots 0 to 2 hold
        // the root, the icon and the label, as passed to super below.
        sViewsWithIds.put(ViewIds.primaryImage, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GlobalSearchOverlayToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GlobalSearchOverlayToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // The all-ones initial flags become 0x4, so the first pass applies both values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ID here is BR.image, yet it feeds setIcon. A value that is not a Drawable
        // throws ClassCastException.
        if (BR.image == variableId) {
            setIcon((Drawable) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable Drawable icon) {
        this.icon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under BR.image, the same ID that setVariable accepts for the icon.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            Drawable icon = this.icon;
            String label = this.label;
        // Runs when the icon bit 0x1 or the full-invalidate bit 0x4 is set. For example, flags of
        // 0x4 after construction apply both the icon and the label, even when they are still null.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        // Only iconView and labelView are written here; executeBindings never touches
        // primaryImage.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): label
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
