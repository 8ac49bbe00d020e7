/*
 * Implements the follower row binding by turning a user and an is-self flag into view state: the
 * avatar image, the display name, the avatar background color and whether the more icon shows.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the whole bit set under the lock, then refreshes only the
 * views whose inputs changed. Bit 0x1 means user, 0x2 means isSelf and 0x4, which invalidateAll
 * sets, means everything.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemUserFollowerBindingImpl extends AmityItemUserFollowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both null, so mapBindings gets neither an included-layout table nor an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so nothing counts as clean before the constructor's invalidateAll
     * replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public AmityItemUserFollowerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: index 0 the root layout, 1 the avatar, 2 the name
        // text and 3 the more icon, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AmityItemUserFollowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        // Clears the tags used to locate each view, then tags the root with this binding and
        // schedules the first full bind.
        this.ivAvatar.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMemberName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone makes every block in executeBindings
                // run: each mask tested there (0x5, 0x6, 0x4) includes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than user or isSelf, which tells callers that the
        // variable does not belong to this layout.
        if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
        }
        else if (BR.isSelf == variableId) {
            setIsSelf((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.elvivik.socialcloud.sdk.core.user.AmityUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setIsSelf(@Nullable java.lang.Boolean IsSelf) {
        this.mIsSelf = IsSelf;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelf);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter running during the bind lands in a
            // fresh bit set and triggers its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.sdk.core.user.AmityUser user = mUser;
        java.lang.String userDisplayName1 = null;
        java.lang.String userAvatar0Url2 = null;
        com.elvivik.socialcloud.sdk.core.file.AmityFileInfo user_avatar = null;
        android.graphics.drawable.Drawable ivAvatarAndroidDrawableAmityIcDefaultProfileLarge = null;
        java.lang.Boolean isSelf = mIsSelf;
        boolean isSelfUnboxed = false;
        int isSelfViewGONEViewVISIBLE = 0;

        // Mask 0x5 means user changed or a full refresh. A null user, or one without an avatar,
        // leaves the URL null, and a null user also leaves the name null; the image and text
        // setters still run with those nulls.
        if ((dirtyFlags & 0x5L) != 0) {

                if (user != null) {
                    // read user.avatar
                    user_avatar = user.getAvatar();
                    // read user.displayName
                    userDisplayName1 = user.getDisplayName();
                }

                if (user_avatar != null) {
                    // read user.avatar.url
                    userAvatar0Url2 = user_avatar.getUrl();
                }
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large)
            ivAvatarAndroidDrawableAmityIcDefaultProfileLarge = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile_large);
        }
        // Mask 0x6 means isSelf changed or a full refresh. For example, setIsSelf(true) gives
        // dirtyFlags 0x2, skips the user blocks and hides ivMore with View.GONE, while null or
        // false leaves it VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

                // read isSelf, treating null as false
                isSelfUnboxed = ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x6L) != 0) {
                if(isSelfUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read isSelf ? View.GONE : View.VISIBLE
                isSelfViewGONEViewVISIBLE = ((isSelfUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, userAvatar0Url2, ivAvatarAndroidDrawableAmityIcDefaultProfileLarge);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvMemberName, userDisplayName1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full refresh recolors the avatar background, because the color comes from
            // resources and no variable affects it.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(this.ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivMore.setVisibility(isSelfViewGONEViewVISIBLE);
        }
    }
}
