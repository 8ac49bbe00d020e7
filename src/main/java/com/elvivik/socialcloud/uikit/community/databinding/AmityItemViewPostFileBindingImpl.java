/*
 * Concrete binding for the file-item layout: it locates the views, clears their binding tags and
 * applies one fixed text colour to the size label. Its state is mDirtyFlags, guarded by this
 * object's lock; invalidateAll sets bit 1 and requests a rebind, and executeBindings takes and
 * clears the flags under the lock before acting on them, so a flag set during a pass is kept for
 * the next one.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemViewPostFileBindingImpl extends AmityItemViewPostFileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slot 0 (the root) and slot 1 (tvFileSize) have
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    private final ConstraintLayout mboundView0;

    public AmityItemViewPostFileBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 4-slot array, one per view, which the private constructor unpacks by
        // index: 1 tvFileSize, 2 ivFileIcon, 3 tvFileName.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs only when bit 1 is set, so once a pass has cleared the flags, a later
        // executeBindings with no new invalidation does nothing.
        if ((dirtyFlags & 1) != 0) {
            AmityBindingUtilityKt.setTextColor(this.tvFileSize, AmityColorShade.SHADE1, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing; returns true for any id and value.
        return true;
    }

    private AmityItemViewPostFileBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        // Set to -1 only briefly: invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvFileSize.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ivFileIcon, 2);
        sparseIntArray.put(R.id.tvFileName, 3);
    }
}
