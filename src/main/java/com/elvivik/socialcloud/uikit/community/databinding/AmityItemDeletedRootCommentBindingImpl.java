/*
 * Connects the deleted-root-comment item layout to its views and applies one fixed styling pass.
 * The constructor fills a four-slot view array through mapBindings, passes slots 1 to 3 to the
 * parent's fields, clears the lookup tags and calls invalidateAll, which sets dirty bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the flags and, while bit 0x1 is set,
 * gives both text views the SHADE2 text colour. No variables or observable fields are tracked.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemDeletedRootCommentBindingImpl extends AmityItemDeletedRootCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ivRemove id to slot 3 of the array that mapBindings fills, so that view is found by
     * id; mapBindings fills the other slots from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRemove, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public AmityItemDeletedRootCommentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 4 is the length of the view array, one slot for each index 0 to 3 that the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityItemDeletedRootCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; ivRemove is left alone
        // because it was found by id.
        this.mboundView0.setTag(null);
        this.tvDeletionTime.setTag(null);
        this.tvDltMsg.setTag(null);
        // Links this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first binding pass; without it the text colours would never be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while bindings
        // run sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the colours are reapplied once per invalidation and
        // at no other time.
        if ((dirtyFlags & 0x1L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvDeletionTime, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvDltMsg, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
    }
}
