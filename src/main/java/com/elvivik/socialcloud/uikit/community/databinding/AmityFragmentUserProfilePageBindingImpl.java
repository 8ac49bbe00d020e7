/*
 * Supplies the concrete profile page binding: it maps the layout's views into an array and passes
 * them to the parent class's fields. The layout has no bound variables, so mDirtyFlags only
 * records whether a rebind is pending. invalidateAll sets it and requests a rebind,
 * executeBindings clears it and hasPendingBindings reads it. Each access to the flag is
 * synchronized on the instance.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elvivik.socialcloud.uikit.common.components.AmityTabLayout;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.profile.AmityUserProfileHeaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class AmityFragmentUserProfilePageBindingImpl extends AmityFragmentUserProfilePageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array: appBar 1, collapsingToolbar 2,
     * userProfileHeader 3, tabLayout 4, fabCreatePost 5; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBar, 1);
        sparseIntArray.put(R.id.collapsingToolbar, 2);
        sparseIntArray.put(R.id.userProfileHeader, 3);
        sparseIntArray.put(R.id.tabLayout, 4);
        sparseIntArray.put(R.id.fabCreatePost, 5);
    }

    public AmityFragmentUserProfilePageBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Six slots cover the root plus the five mapped IDs, and sIncludes is null because there
        // are no included layouts.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so running the bindings only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable ID and stores nothing.
        return true;
    }

    private AmityFragmentUserProfilePageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root, passed as refreshLayout, so the layout's root must be a
        // SwipeRefreshLayout; the other slots follow sViewsWithIds.
        super(bindingComponent, view, 0, (AppBarLayout) bindings[1], (CollapsingToolbarLayout) bindings[2], (FloatingActionButton) bindings[5], (SwipeRefreshLayout) bindings[0], (AmityTabLayout) bindings[4], (AmityUserProfileHeaderView) bindings[3]);
        // All bits set marks everything dirty until invalidateAll replaces it with 1 and requests
        // a rebind.
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
