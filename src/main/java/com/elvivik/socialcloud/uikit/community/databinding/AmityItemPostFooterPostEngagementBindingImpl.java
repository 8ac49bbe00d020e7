/*
 * Applies the engagement footer's two Boolean variables to its views through dirty bits. Bit 0x1
 * marks readOnly as changed, 0x2 marks showShareButton as changed, and 0x4 marks a full
 * invalidation that also reapplies text colours. Setters and setVariable only store the value, set
 * a bit and request a rebind. executeBindings later snapshots and clears the bits under the lock
 * and updates only the views whose bits are set. readOnly swaps visibility between the action row
 * and the join message, showShareButton shows or hides the share action, and null counts as false
 * for both.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The layout for show reaction and social count.
 */
public class AmityItemPostFooterPostEngagementBindingImpl extends AmityItemPostFooterPostEngagementBinding 
    {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the three views without expressions are mapped by ID; mapBindings places the views
        // that have expressions at indexes 0 to 8, and the private constructor's casts must match
        // these indexes.
        sViewsWithIds.put(R.id.reactionStatusLayout, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.separator2, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * TextView at index 8 with no public field; the binding pass only sets its text colour.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AmityItemPostFooterPostEngagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AmityItemPostFooterPostEngagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at its index; for example, index 5 is cbComment,
        // index 4 cbLike and index 1 tvNumberOfLikes.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (MaterialCheckBox) bindings[4]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // Tags on the views that have expressions were needed only for lookup, so they are cleared
        // once the views are resolved.
        this.cbComment.setTag(null);
        this.cbLike.setTag(null);
        this.cbShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.postActionLayout.setTag(null);
        this.tvJoinCommunityMessage.setTag(null);
        this.tvNumberOfComments.setTag(null);
        this.tvNumberOfLikes.setTag(null);
        setRootTag(root);
        // setRootTag stores this binding on the root, and invalidateAll then schedules the first
        // pass with bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, replacing the initial all-ones value. Because 0x4 lies inside
                // both masks 0x5 and 0x6, a full pass still recomputes both visibilities and also
                // reapplies the colours.
                mDirtyFlags = 0x4L;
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
        // Routes a generic variable ID to the matching typed setter. A value of the wrong type
        // throws ClassCastException at the cast, and an unknown ID returns false without changing
        // anything.
        boolean variableSet = true;
        if (BR.readOnly == variableId) {
            setReadOnly((Boolean) variable);
        }
        else if (BR.showShareButton == variableId) {
            setShowShareButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReadOnly(@Nullable Boolean ReadOnly) {
        this.mReadOnly = ReadOnly;
        synchronized(this) {
            // Bit 0x1 belongs to readOnly; the 0x5 mask in executeBindings picks it up.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told of the change now, but the views change only on the binding
        // pass that requestRebind schedules.
        notifyPropertyChanged(BR.readOnly);
        super.requestRebind();
    }
    public void setShowShareButton(@Nullable Boolean ShowShareButton) {
        this.mShowShareButton = ShowShareButton;
        synchronized(this) {
            // Bit 0x2 belongs to showShareButton and feeds the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showShareButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so field changes never dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are snapshotted and cleared under the lock, so a setter that runs during this
        // pass sets fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a value set in between is applied now and
        // again on the next pass.
        java.lang.Boolean readOnly = mReadOnly;
        java.lang.Boolean showShareButton = mShowShareButton;
        // These defaults are used when a variable is null: false, which gives VISIBLE for the
        // action row and GONE for the join message and the share action.
        boolean androidxDatabindingViewDataBindingSafeUnboxReadOnly = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowShareButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowShareButtonViewVisibleViewGone = 0;
        int androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewGoneViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewVisibleViewGone = 0;

        // 0x5 covers readOnly's own bit and the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {
                        if (readOnly != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(readOnly)
                androidxDatabindingViewDataBindingSafeUnboxReadOnly = androidx.databinding.ViewDataBinding.safeUnbox(readOnly);
            }
            if((dirtyFlags & 0x5L) != 0) {
                // Example: readOnly = TRUE makes postActionLayout GONE and tvJoinCommunityMessage
                // VISIBLE; FALSE or null gives the reverse.
                if(androidxDatabindingViewDataBindingSafeUnboxReadOnly) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(readOnly) ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxReadOnly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(readOnly) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxReadOnly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6 covers showShareButton's bit and the full-invalidation bit. For example,
        // setShowShareButton(false) sets 0x2 alone, so cbShare becomes GONE while the readOnly
        // views and the colours stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                        if (showShareButton != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showShareButton)
                androidxDatabindingViewDataBindingSafeUnboxShowShareButton = androidx.databinding.ViewDataBinding.safeUnbox(showShareButton);
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxShowShareButton) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(showShareButton) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowShareButtonViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxShowShareButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Colours depend on no variable, so only a full invalidation (bit 0x4) reapplies them.
        // cbComment and cbShare first get the base colour resource and then the SHADE2 utility
        // call. The three count and plain texts get only the SHADE2 call.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cbComment.setTextColor(getColorFromResource(this.cbComment, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbComment, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            // The like checkbox receives the base colour with SHADE2 and the primary colour
            // through the checkbox selector utility.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setCheckboxSelectorColor(this.cbLike, getColorFromResource(this.cbLike, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, getColorFromResource(this.cbLike, R.color.amityColorPrimary), null);
            this.cbShare.setTextColor(getColorFromResource(this.cbShare, R.color.amityColorBase));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.cbShare, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.mboundView8, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfComments, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setTextColor(this.tvNumberOfLikes, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE2, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.cbShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowShareButtonViewVisibleViewGone);
        }
        // This block and the share block touch different views, so their order does not matter.
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views take opposite visibilities from the same unboxed readOnly value, so
            // exactly one of them is visible.
            this.postActionLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewGoneViewVisible);
            this.tvJoinCommunityMessage.setVisibility(androidxDatabindingViewDataBindingSafeUnboxReadOnlyViewVisibleViewGone);
        }
    }
}
