/*
 * Supplies the concrete binding for the settings row layout. mapBindings collects the root and
 * three id-located children into slots, which the constructor passes to the parent. The binding
 * has no variables or expressions. executeBindings only clears the dirty flag, so the views keep
 * whatever the layout or the caller sets.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewMainSettingsContentBindingImpl extends AmityViewMainSettingsContentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three children are found by id, in slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AmityViewMainSettingsContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots cover the root plus the three children.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AmityViewMainSettingsContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root in slot 0 becomes the parent's rootView. Description comes from slot 3 and
        // title from slot 2, matching the parent's parameter order.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootView.setTag(null);
        setRootTag(view);
        // Marks the binding dirty even though no expressions exist, so hasPendingBindings is true
        // until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores any variable, since none are declared.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied; the pass only resets the flag so hasPendingBindings returns false.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
