/*
 * Supplies the concrete binding for the personal timeline's empty-feed layout. mapBindings gathers
 * three views, and the constructor passes the two texts to the parent. It then flags a pending
 * rebind, and the first executeBindings gives the empty-feed text shade-3 coloring. The binding
 * has no variables or observed fields, so only invalidateAll repeats that pass.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewMyTimelineFeedEmptyBindingImpl extends AmityViewMyTimelineFeedEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only tvStartPost is found by id, at slot 2; tvEmptyFeed is tagged and lands in slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 marks the shade-3 color as not yet applied.
     */
    private long mDirtyFlags;
    /**
     * Root view from slot 0, kept so its binding tag can be cleared.
     */
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.tvStartPost, 2);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AmityViewMyTimelineFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: root 0, empty-feed text 1, start-post text 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AmityViewMyTimelineFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is passed first and slot 2 second, matching the parent's empty-feed, start-post
        // order.
        super(bindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvStartPost is found by id and carries no binding tag, so only the root and tvEmptyFeed
        // are cleared.
        this.tvEmptyFeed.setTag(null);
        setRootTag(view);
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
        // Returns true for any id and stores nothing, as the binding keeps no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and reset under the lock, so an invalidation that arrives during the update
            // survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // tvStartPost is left untouched; only the empty-feed text is recolored.
            AmityBindingUtilityKt.setTextColor(this.tvEmptyFeed, AmityColorShade.SHADE3, null);
        }
    }
}
