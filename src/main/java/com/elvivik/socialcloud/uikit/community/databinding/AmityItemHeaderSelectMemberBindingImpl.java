/*
 * Implements the header row binding and keeps the included member row in step with it. The
 * constructor registers the included binding as local field 0, so a full-change notice from it
 * marks bit 0x1 here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the included binding as well. executeBindings applies the header's background
 * and text colors only after a full invalidate (bit 0x2), then flushes any pending work of the
 * included row.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemHeaderSelectMemberBindingImpl extends AmityItemHeaderSelectMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, at index 0, includes amity_item_select_member, and that row's binding is
        // placed at index 2 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"amity_item_select_member"},
            new int[] {2},
            new int[] {R.layout.amity_item_select_member});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AmityItemHeaderSelectMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the header text and 2 the included row's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemHeaderSelectMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, at id 0.
        super(bindingComponent, root, 1
            , (com.elvivik.socialcloud.uikit.community.databinding.AmityItemSelectMemberBinding) bindings[2]
            , (TextView) bindings[1]
            );
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutMember);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included row, so a full refresh covers both.
        layoutMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, because executeBindings flushes
        // it too.
        if (layoutMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included row observes with the same owner.
        layoutMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMember((com.elvivik.socialcloud.uikit.community.databinding.AmityItemSelectMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMember(com.elvivik.socialcloud.uikit.community.databinding.AmityItemSelectMemberBinding LayoutMember, int fieldId) {
        // Only the full-change notice BR._all marks bit 0x1; any other field id is ignored and
        // reported as unconsumed.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // The colors come only from resources, so they are applied just on a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.tvHeader, getColorFromResource(tvHeader, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvHeader, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3, null);
        }
        // Runs after the header colors are set, so the included row's pending bindings are flushed
        // in the same pass.
        ViewDataBinding.executeBindingsOn(layoutMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMember
        flag 1 (0x2L): null
    flag mapping end*/
}
