/*
 * Binds the category community list layout by mapping six views into the parent's fields. On the
 * first pass, or after any full invalidation, it sets the text colour of both empty-state labels
 * to the SHADE2 shade through AmityBindingUtilityKt. The layout has no variables, so nothing else
 * marks this binding dirty, and the colour is applied once per invalidation.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AmityFragmentCategoryCommunityListBindingImpl extends AmityFragmentCategoryCommunityListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 hold the two empty-state labels, found through binding tags because their
        // colour comes from a binding expression; the ids fill slots 3 to 5.
        sViewsWithIds.put(R.id.rvCommunity, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.ivIcon, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    // all bits set: everything needs binding initially
    private long mDirtyFlags = -1L;

    public AmityFragmentCategoryCommunityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: the root plus the five views passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AmityFragmentCategoryCommunityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not the slot numbers, and
        // a cast that does not match the view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (AmityRecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the mapping tags from the two bound labels.
        this.tvEmptyCommunity.setTag(null);
        this.tvEmptyCommunityMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, and it stands for all of the layout's fixed expressions.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so an invalidateAll
            // that runs concurrently is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only a full invalidation sets 0x1, so a pass with no pending bit changes no colour.
        if ((dirtyFlags & 0x1L) != 0) {
                AmityBindingUtilityKt.setTextColor(this.tvEmptyCommunity, AmityColorShade.SHADE2, null);
                AmityBindingUtilityKt.setTextColor(this.tvEmptyCommunityMessage, AmityColorShade.SHADE2, null);
        }
    }
}
