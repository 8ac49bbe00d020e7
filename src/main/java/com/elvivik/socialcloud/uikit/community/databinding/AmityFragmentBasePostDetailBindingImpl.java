/*
 * Implements the post-detail binding by mapping ten views and tracking which bindable values
 * changed in a bit set. Each binding pass updates only the views that depend on changed values.
 * Setting the reply-to name rewrites the reply label, setting the reply flag shows or hides the
 * reply-to bar, and a full invalidation refreshes both. The show-loading value is stored but
 * drives no view in this binding.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AmityFragmentBasePostDetailBindingImpl extends AmityFragmentBasePostDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are not listed because the reply bar and its label carry binding
        // expressions, so mapBindings finds them by their binding tags instead of by id.
        sViewsWithIds.put(R.id.post_fragment_container, 3);
        sViewsWithIds.put(R.id.comment_list_fragment_container, 4);
        sViewsWithIds.put(R.id.view_bottom, 5);
        sViewsWithIds.put(R.id.recycler_view_user_mention, 6);
        sViewsWithIds.put(R.id.imageview_close_reply, 7);
        sViewsWithIds.put(R.id.composeBarDivider, 8);
        sViewsWithIds.put(R.id.commentComposeBar, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    // all bits set: everything needs binding initially
    private long mDirtyFlags = -1L;

    public AmityFragmentBasePostDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are ten slots: the root at 0, the two bound views at 1 and 2, and the seven ids at
        // 3 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AmityFragmentBasePostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AmityCommentComposeBar) bindings[9]
            , (FrameLayout) bindings[4]
            , (View) bindings[8]
            , (ImageView) bindings[7]
            , (FrameLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags these two views carried for mapping.
        this.textviewReplyTo.setTag(null);
        this.viewReplyTo.setTag(null);
        setRootTag(root);
        // Marks every dependent view stale, so the first pass fills in the label and the bar's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x2 for a changed reply-to name, 0x4 for a changed reply flag and
                // 0x8 for a full invalidation; the masks in executeBindings combine 0x8 with one
                // of the others.
                mDirtyFlags = 0x8L;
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
        // The ids come from BR. A value of the wrong type fails the cast with ClassCastException,
        // and an unknown id returns false with no effect.
        if (BR.showLoadingComment == variableId) {
            setShowLoadingComment((java.lang.Boolean) variable);
        }
        else if (BR.replyingToUser == variableId) {
            setReplyingToUser((java.lang.String) variable);
        }
        else if (BR.showReplying == variableId) {
            setShowReplying((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLoadingComment(@Nullable Boolean ShowLoadingComment) {
        // Only the field changes here: no dirty bit is set, no property notification is sent and
        // no rebind is requested, so no view refreshes from this value.
        this.mShowLoadingComment = ShowLoadingComment;
    }
    @Override
    public void setReplyingToUser(@Nullable String ReplyingToUser) {
        this.mReplyingToUser = ReplyingToUser;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same monitor, possibly from another thread.
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers first; requestRebind then schedules a pass
        // instead of running one immediately.
        notifyPropertyChanged(BR.replyingToUser);
        super.requestRebind();
    }
    @Override
    public void setShowReplying(@Nullable Boolean ShowReplying) {
        this.mShowReplying = ShowReplying;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showReplying);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String replyingToUserViewReplyToJavaLangStringStringResourcesGetStringRStringAmityReplyingToReplyingToUser = null;
        java.lang.String replyingToUser = mReplyingToUser;
        boolean safeUnboxShowReplying = false;
        java.lang.Boolean showReplying = mShowReplying;
        int viewReplyToVISIBLEViewReplyToGONE = 0;

        // 0xa is 0x2 | 0x8, so the label is rebuilt when the name changed or on a full
        // invalidation. The amity_replying_to string serves as the format pattern, with the name
        // as its argument.
        if ((dirtyFlags & 0xaL) != 0) {
                // read textviewReplyTo.getResources().getString(R.string.amity_replying_to)
                replyingToUserViewReplyToJavaLangStringStringResourcesGetStringRStringAmityReplyingToReplyingToUser = textviewReplyTo.getResources().getString(R.string.amity_replying_to);
                // read String.format(textviewReplyTo.getResources().getString(R.string.amity_replying_to), replyingToUser)
                replyingToUserViewReplyToJavaLangStringStringResourcesGetStringRStringAmityReplyingToReplyingToUser = java.lang.String.format(replyingToUserViewReplyToJavaLangStringStringResourcesGetStringRStringAmityReplyingToReplyingToUser, replyingToUser);
        }
        // 0xc is 0x4 | 0x8. safeUnbox turns a null Boolean into false, so an unset flag hides the
        // bar. A true value gives VISIBLE, and a false value gives GONE, so the bar takes no
        // space.
        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(showReplying)
                safeUnboxShowReplying = ViewDataBinding.safeUnbox(showReplying);
                if ((dirtyFlags & 0xcL) != 0) {
                    dirtyFlags |= safeUnboxShowReplying ? 0x20L : 0x10L;
                }
                viewReplyToVISIBLEViewReplyToGONE = ((safeUnboxShowReplying) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, and each write uses the same mask
        // as its value, so views whose inputs did not change keep their state.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.textviewReplyTo, replyingToUserViewReplyToJavaLangStringStringResourcesGetStringRStringAmityReplyingToReplyingToUser);
        }
        // For example, after setShowReplying(true) alone the flags are 0x4. Since 0x4 & 0xa is 0,
        // the label is skipped, and since 0x4 & 0xc is 0x4, the bar becomes VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            this.viewReplyTo.setVisibility(viewReplyToVISIBLEViewReplyToGONE);
        }
    }
}
