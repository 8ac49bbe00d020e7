/*
 * Implements the category list binding by keeping a bit set of pending changes, which
 * ViewDataBinding later applies by calling executeBindings. Bit 0x1 marks a new avatar URL and bit
 * 0x2 marks the fixed styling. invalidateAll sets only 0x2, but the avatar URL block tests mask
 * 0x3, so a full refresh redraws both the rounded frame and the image. setAvatarUrl sets 0x1
 * alone, which reloads the image without restyling the frame. Every read and write of mDirtyFlags
 * happens under the instance lock.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemCategoryListBindingImpl extends AmityItemCategoryListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AmityItemCategoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
        // mapBindings scans root for two views and returns them in an array whose slots the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AmityItemCategoryListBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        super(bindingComponent, root[0], 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's tag and then tags the root with this binding, so a later bind call on
        // the same view can find it.
        this.categoryAvatar.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both the styling and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only the avatarUrl ID is accepted and any other ID returns false; a non-String value for
        // avatarUrl throws ClassCastException at the cast.
        if (BR.avatarUrl == variableId) {
            setAvatarUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarUrl(@Nullable String AvatarUrl) {
        this.mAvatarUrl = AvatarUrl;
        synchronized(this) {
            // Sets only the 0x1 bit, so the next pass reloads the image but skips the
            // rounded-frame styling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.avatarUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = mAvatarUrl;
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setRoundedImageView(this.categoryAvatar, ViewDataBinding.getColorFromResource(this.categoryAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
        // Example: after setAvatarUrl the flags are 0x1, and 0x1 & 0x3 is non-zero; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 is also non-zero. The default category
        // drawable is passed alongside the URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.categoryAvatar, avatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.categoryAvatar.getContext(), R.drawable.amity_ic_default_category_avatar));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatarUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
