/*
 * Applies fixed theme colors to the footer's like checkbox and reply text. Having no variables, it
 * has a single dirty bit, 0x1, which only invalidateAll or the initial all-ones value sets. The
 * colors are therefore applied on the first binding pass and again after each invalidateAll, and
 * at no other time. Reads and writes of the flags share the instance lock.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCommentFooterNewsFeedBindingImpl extends AmityItemCommentFooterNewsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmityItemCommentFooterNewsFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // Asks mapBindings for three views; their array slots do not follow the constructor's
        // parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemCommentFooterNewsFeedBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot 2 is the action button, slot 0 the like checkbox and slot 1 the reply text.
        super(bindingComponent, root[0], 0
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCommentAction.setTag(null);
        this.cbLike.setTag(null);
        this.reply.setTag(null);
        // Tags the root with this binding after clearing the children's tags.
        setRootTag(root);
        // Schedules the first pass, which applies the colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Stores nothing, since there are no variable fields, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them under the lock, so an invalidateAll
            // arriving during this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Passes the base color with SHADE2 and the primary color, each resolved from
            // resources through the checkbox's context.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, ViewDataBinding.getColorFromResource(this.cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, ViewDataBinding.getColorFromResource(this.cbLike, R.color.amityColorPrimary), null);
            // The reply text first gets the plain base color, then the helper is called with
            // SHADE2 for the same view.
            this.reply.setTextColor(ViewDataBinding.getColorFromResource(this.reply, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.reply, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
