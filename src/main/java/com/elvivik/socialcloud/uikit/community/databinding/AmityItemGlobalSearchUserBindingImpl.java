/*
 * Implements the search user row binding by recording pending work in a bit mask and applying it
 * in executeBindings. setAmityUser, or setVariable with BR.amityUser, stores the user, marks bit
 * 0x1 and requests a rebind. invalidateAll marks bit 0x2, which also covers the avatar background
 * color. When the framework runs executeBindings, it snapshots and clears the mask under the
 * object lock, reads the avatar url and display name from the user while tolerating a null user or
 * avatar, and pushes them to the views through the shared binding utility functions.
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

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemGlobalSearchUserBindingImpl extends AmityItemGlobalSearchUserBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings collects only the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public AmityItemGlobalSearchUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three tagged views into an array: index 0 is the root, 1 the avatar and 2 the
        // name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemGlobalSearchUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDisplayName.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the avatar background color is applied even before any user is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only bit 0x2 set; executeBindings tests 0x3
                // for the user fields, so a full invalidate also re-reads the user.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so the caller can tell the variable is not part of this
        // layout.
        if (BR.amityUser == variableId) {
            setAmityUser((AmityUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmityUser(@Nullable AmityUser AmityUser) {
        // The field is written outside the lock; only the dirty mask is guarded.
        this.mAmityUser = AmityUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's amityUser property, then schedules executeBindings.
        notifyPropertyChanged(BR.amityUser);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever consumed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any change made during the pass sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String amityUserDisplayName = null;
        com.elvivik.socialcloud.sdk.core.file.AmityFileInfo amityUserAvatar = null;
        com.elvivik.socialcloud.sdk.core.user.AmityUser amityUser = mAmityUser;
        java.lang.String amityUserAvatarUrl = null;

        // Either bit 0x1 (user set) or bit 0x2 (full invalidate) triggers the reads; for example,
        // after setAmityUser with a user whose avatar is null, dirtyFlags is 0x1, the display name
        // is read, and the avatar and url stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (amityUser != null) {
                    // read amityUser.avatar
                    amityUserAvatar = amityUser.getAvatar();
                    // read amityUser.displayName
                    amityUserDisplayName = amityUser.getDisplayName();
                }


                if (amityUserAvatar != null) {
                    // read amityUser.avatar?.url
                    amityUserAvatarUrl = amityUserAvatar.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null url is still passed to setImageUrl, along with the default large profile
            // drawable.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, amityUserAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large));
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvDisplayName, amityUserDisplayName);
        }
        // Only a full invalidate reapplies the avatar background, so setting a new user leaves the
        // color as it is.
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amityUser
        flag 1 (0x2L): null
    flag mapping end*/
}
