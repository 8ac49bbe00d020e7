/*
 * Supplies the concrete binding for the post-ranking empty-feed layout. The library's mapBindings
 * fills a slot array with the views, and the constructor casts those slots into the parent's
 * fields. The constructor then marks everything dirty and asks for a rebind. executeBindings
 * applies a fixed shade-2 text color to both texts once. The binding has no variables and no
 * observed fields, so nothing re-triggers it except invalidateAll.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade;
import com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewCustomPostRankingFeedEmptyBindingImpl extends AmityViewCustomPostRankingFeedEmptyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views the layout does not tag; ivIcon takes slot 3, after the
     * root at 0 and the two tagged texts at 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 means the static text colors still need to be applied; 0 means up to date.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.ivIcon, 3);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public AmityViewCustomPostRankingFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Asks for 4 slots, indexes 0 to 3, matching the highest slot used in the constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private AmityViewCustomPostRankingFeedEmptyBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The slots are cast into the parent's arguments in that parameter order: icon 3,
        // empty-feed text 1, find-community text 2.
        super(bindingComponent, view, 0, (ImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below immediately narrows it to the single
        // meaningful bit.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags the library used to locate views, so they are not left on the live
        // views.
        this.mboundView0.setTag(null);
        this.tvEmptyGlobalFeed.setTag(null);
        this.tvFindCommunity.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Sets only bit 0, which is the sole bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and ignores the value, since this binding holds no variables to update.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so an invalidateAll that arrives
            // during the update is kept for the next pass and not erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 1) != 0) {
            AmityBindingUtilityKt.setTextColor(this.tvEmptyGlobalFeed, AmityColorShade.SHADE2, null);
            AmityBindingUtilityKt.setTextColor(this.tvFindCommunity, AmityColorShade.SHADE2, null);
        }
    }
}
