/*
 * Concrete binding for the pending-review footer that only resolves views. mapBindings fills a
 * four-slot array, with the root at index 0 and the views listed by ID in sViewsWithIds at indexes
 * 1 to 3. The private constructor then casts these into the parent's fields. No variables exist,
 * so setVariable accepts every ID and a binding pass only clears the dirty flags.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * The layout of button on pending review post.
 */
public class AmityItemPostFooterPostReviewBindingImpl extends AmityItemPostFooterPostReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These indexes must match the casts in the private constructor, where index 2 is
        // buttonAccept and index 3 is buttonDecline.
        sViewsWithIds.put(R.id.viewButtonPendingPosts, 1);
        sViewsWithIds.put(R.id.button_accept, 2);
        sViewsWithIds.put(R.id.button_decline, 3);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AmityItemPostFooterPostReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityItemPostFooterPostReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at index 0 becomes rootViewButtonPendingPosts, so that field and the root
        // passed in refer to the same view.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[2]
            , (AppCompatButton) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
        // Only the root's tag is cleared, because the other three views were found by ID.
        this.rootViewButtonPendingPosts.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value; the binding pass clears it either way.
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
        // Returns true for any ID, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so no field change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flags completes the pass, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
