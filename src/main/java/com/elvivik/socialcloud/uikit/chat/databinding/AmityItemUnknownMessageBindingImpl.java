/*
 * Implements the unknown-message binding for a layout with no variables or expressions. Its only
 * bound view is the root ConstraintLayout, and binding work reduces to clearing a dirty-flag word.
 * The public constructor maps the view hierarchy into an array and hands it to the private
 * constructor. That constructor stores the root, clears its tag and schedules a rebind. The
 * overridden methods read and write the flags while synchronized on the instance.
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public class AmityItemUnknownMessageBindingImpl extends AmityItemUnknownMessageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;

    public AmityItemUnknownMessageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for one slot, which holds the root view at index 0; the null includes
        // and id table mean no other views are looked up.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value, since no variable is stored.
        return true;
    }

    private AmityItemUnknownMessageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
