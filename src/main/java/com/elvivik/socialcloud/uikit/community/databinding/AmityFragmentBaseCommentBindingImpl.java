/*
 * Applies the comment layout's two variables to its views, tracking pending work in a bit mask.
 * Bit 1 marks a changed replyingToUser and bit 2 a changed showReplyingTo. Bit 4 marks a full
 * refresh and is set by invalidateAll. Each setter stores the value, sets its bit under the lock,
 * notifies listeners and requests a rebind. executeBindings takes and clears the mask, then
 * updates only the views whose bits are set. The constructor maps the views from the root and
 * calls invalidateAll, so the first pass sets the compose text color, the reply text and the reply
 * visibility.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.comment.AmityCommentComposeView;

public class AmityFragmentBaseCommentBindingImpl extends AmityFragmentBaseCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expressions to their slot in the bindings array; the
     * mention list goes to slot 3, matching the cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.recycler_view_user_mention, 3);
    }

    public AmityFragmentBaseCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root RelativeLayout, 1 the reply text, 2 the compose
        // view and 3 the mention list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding declares no observable local fields, so no change callback needs handling.
        return false;
    }

    @Override // com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBaseCommentBinding
    public void setReplyingToUser(String replyingToUser) {
        this.mReplyingToUser = replyingToUser;
        synchronized (this) {
            // The lock keeps this update from interleaving with executeBindings, which reads and
            // clears the mask inside the same lock.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.replyingToUser);
        super.requestRebind();
    }

    @Override // com.elvivik.socialcloud.uikit.community.databinding.AmityFragmentBaseCommentBinding
    public void setShowReplyingTo(Boolean showReplyingTo) {
        this.mShowReplyingTo = showReplyingTo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.showReplyingTo);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the -1 before construction completes, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but it is enough: 4 & 5 and 4 & 6 are both non-zero, so every
            // branch of executeBindings runs.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        if (BR.replyingToUser == variableId) {
            setReplyingToUser((String) variable);
        } else if (BR.showReplyingTo == variableId) {
            setShowReplyingTo((Boolean) variable);
        } else {
            // Returning false tells the caller this variable id does not belong to this layout.
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String replyingToText;
        int replyToVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock means a setter called during the rest of this pass sets a
            // fresh bit for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        String replyingToUser = this.mReplyingToUser;
        Boolean showReplyingTo = this.mShowReplyingTo;
        // Mask 5 covers bits 1 and 4, so the text is rebuilt when the user changes or after a full
        // invalidation; a change to showReplyingTo alone gives 2 & 5 = 0 and leaves the text
        // untouched.
        long replyTextDirty = dirtyFlags & 5;
        if (replyTextDirty != 0) {
            // The user string is formatted into the amity_replying_to resource, read from the
            // reply text view's resources.
            replyingToText = String.format(this.textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser);
        } else {
            replyingToText = null;
        }
        long visibilityDirty = dirtyFlags & 6;
        if (visibilityDirty != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag hides the reply line.
            boolean isReplyVisible = ViewDataBinding.safeUnbox(showReplyingTo);
            if (visibilityDirty != 0) {
                dirtyFlags |= isReplyVisible ? 16L : 8L;
            }
            if (!isReplyVisible) {
                // 8 is View.GONE; otherwise the value stays 0, View.VISIBLE.
                replyToVisibility = 8;
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on a full invalidation, so the compose view's color shade is applied once
            // rather than on each variable change.
            AmityBindingUtilityKt.setTextColor(this.etPostComment, null, AmityColorShade.SHADE2);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.textviewReplyTo, replyingToText);
        }
        if ((dirtyFlags & 6) != 0) {
            this.textviewReplyTo.setVisibility(replyToVisibility);
        }
    }

    private AmityFragmentBaseCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 supply the compose view, mention list and reply text, in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0, (AmityCommentComposeView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        // Clears the tags that mapBindings used to find these views.
        this.etPostComment.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewReplyTo.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to apply every binding, not only changed ones.
        invalidateAll();
    }
}
