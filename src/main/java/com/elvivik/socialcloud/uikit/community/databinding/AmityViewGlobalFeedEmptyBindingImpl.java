/*
 * Supplies the concrete binding for the global-feed empty layout. mapBindings collects six views
 * into slots, and the constructor hands them to the parent in its parameter order. Construction
 * marks the binding dirty and requests a rebind. The first executeBindings then gives both the
 * empty-feed and find-community texts shade-2 coloring. With no variables or observed fields,
 * later updates come only from invalidateAll.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;

public class AmityViewGlobalFeedEmptyBindingImpl extends AmityViewGlobalFeedEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id rather than binding tag: ivIcon at slot 3, btnExplore at 4,
     * tvCreateCommunity at 5; slots 1 and 2 hold the tagged texts and 0 the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 set means the text colors are pending; cleared by executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.btnExplore, 4);
        sViewsWithIds.put(R.id.tvCreateCommunity, 5);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AmityViewGlobalFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The count 6 sizes the slot array for indexes 0 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private AmityViewGlobalFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are reordered to fit the parent signature: button 4, icon 3, create-community
        // 5, empty-feed 1, find-community 2.
        super(bindingComponent, view, 0, (MaterialButton) bindings[4], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the two tagged texts carry binding tags, so only those three are
        // cleared.
        this.mboundView0.setTag(null);
        this.tvEmptyGlobalFeed.setTag(null);
        this.tvFindCommunity.setTag(null);
        setRootTag(view);
        // With the flag set, hasPendingBindings reports true until the first executeBindings runs.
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
        // Returns true for every id even though nothing is stored, since this binding has no
        // variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a snapshot and clearing under the lock keeps any invalidation that arrives
            // during the update for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            // tvCreateCommunity, btnExplore and ivIcon get no binding work here.
            AmityBindingUtilityKt.setTextColor(this.tvEmptyGlobalFeed, AmityColorShade.SHADE2, null);
            AmityBindingUtilityKt.setTextColor(this.tvFindCommunity, AmityColorShade.SHADE2, null);
        }
    }
}
