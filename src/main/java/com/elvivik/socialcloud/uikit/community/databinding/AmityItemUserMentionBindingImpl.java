/*
 * Implements the mention row binding: the user supplies the avatar and name, the ban flag dims the
 * row and turns off its click, and a tap forwards the mention model to the click listener. Setters
 * store a value, set a bit in mDirtyFlags (0x1 mention, 0x2 user, 0x4 listener, 0x8 ban, 0x10 full
 * refresh) and request a rebind. executeBindings snapshots and clears those bits, then updates
 * only the views whose inputs changed. The mention and listener bits gate no view update, because
 * both values are read fresh when the row is clicked.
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

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.generated.callback.OnClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public class AmityItemUserMentionBindingImpl extends AmityItemUserMentionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x10.
     */
    private long mDirtyFlags = -1L;

    public AmityItemUserMentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the row layout, which is also the root, 1 the avatar
        // and 2 the display name.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AmityItemUserMentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.constraintlayoutUserMention.setTag(null);
        this.imageviewAvatar.setTag(null);
        this.textviewDisplayname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Runs after the click callback is created with source id 1 and this binding as its
        // listener, so the first bind already has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x18, 0x10), so this
                // bit alone refreshes every view.
                mDirtyFlags = 0x10L;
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
        if (BR.userMention == variableId) {
            setUserMention((com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener) variable);
        }
        else if (BR.isGlobalBan == variableId) {
            setIsGlobalBan((java.lang.Boolean) variable);
        }
        else {
            // Unknown variable ids fall through to false so callers can tell the variable is not
            // part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserMention(@Nullable com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention UserMention) {
        this.mUserMention = UserMention;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userMention);
        super.requestRebind();
    }
    public void setUser(@Nullable com.elvivik.socialcloud.sdk.core.user.AmityUser User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Marks bit 0x4 even though no view reads it; the click handler picks up the new listener on
     * the next tap.
     */
    public void setClickListener(@Nullable com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setIsGlobalBan(@Nullable java.lang.Boolean IsGlobalBan) {
        this.mIsGlobalBan = IsGlobalBan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isGlobalBan);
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
            // Snapshot and reset under the lock, so setters called during this pass are kept for a
            // later one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.sdk.core.user.AmityUser user = mUser;
        com.elvivik.socialcloud.sdk.core.file.AmityFileInfo user_avatar = null;
        java.lang.Boolean isGlobalBan = mIsGlobalBan;
        int textviewDisplaynameAndroidColorAmityColorBaseViewTextviewDisplaynameAndroidColorAmityPlaceHolderDarkColor = 0;
        boolean isGlobalBanJavaLangBooleanBooleanTrue = false;
        java.lang.String userAvatar0Url2 = null;
        float isGlobalBanFloat05Float12 = 0f;
        java.lang.String userDisplayName1 = null;
        boolean isGlobalBanUnboxed = false;
        android.graphics.drawable.Drawable imageviewAvatarAndroidDrawableAmityIcDefaultProfileLarge1 = null;

        // Mask 0x12 means user changed or a full refresh. A null user, or a user without an
        // avatar, leaves the URL null, and the name likewise stays null without a user.
        if ((dirtyFlags & 0x12L) != 0) {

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
        }
        // Mask 0x18 means the ban flag changed or a full refresh. Example: setIsGlobalBan(true)
        // gives dirtyFlags 0x8, so the name takes amityPlaceHolderDarkColor, the avatar alpha
        // becomes 0.5, and the row is made unfocusable with clicking off; null or false gives
        // amityColorBase, alpha 1.0 and a clickable row.
        if ((dirtyFlags & 0x18L) != 0) {

                // read isGlobalBan, treating null as false
                isGlobalBanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isGlobalBan);
            if((dirtyFlags & 0x18L) != 0) {
                if(isGlobalBanUnboxed) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(isGlobalBanUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                textviewDisplaynameAndroidColorAmityColorBaseViewTextviewDisplaynameAndroidColorAmityPlaceHolderDarkColor = ViewDataBinding.getColorFromResource(textviewDisplayname, isGlobalBanUnboxed ? R.color.amityPlaceHolderDarkColor : R.color.amityColorBase);
                isGlobalBanFloat05Float12 = isGlobalBanUnboxed ? 0.5f : 1.0f;

                // read !(isGlobalBan)
                isGlobalBanJavaLangBooleanBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!isGlobalBanUnboxed));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.constraintlayoutUserMention.setFocusable(isGlobalBanJavaLangBooleanBooleanTrue);
            // Attaches the callback together with the inverse of the ban flag as the clickable
            // state, so a banned row keeps the listener but is set not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.constraintlayoutUserMention, mCallback6, isGlobalBanJavaLangBooleanBooleanTrue);
                this.textviewDisplayname.setTextColor(textviewDisplaynameAndroidColorAmityColorBaseViewTextviewDisplaynameAndroidColorAmityPlaceHolderDarkColor);
            if(getBuildSdkInt() >= 11) {

                    this.imageviewAvatar.setAlpha(isGlobalBanFloat05Float12);
            }
        }
        // The default profile drawable is loaded only when the user part is refreshed, and is
        // handed to setImageUrl along with the URL, which may be null.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewAvatar.getContext(), R.drawable.amity_ic_default_profile_large)
            imageviewAvatarAndroidDrawableAmityIcDefaultProfileLarge1 = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageviewAvatar.getContext(), R.drawable.amity_ic_default_profile_large);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.imageviewAvatar, userAvatar0Url2, imageviewAvatarAndroidDrawableAmityIcDefaultProfileLarge1);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.textviewDisplayname, userDisplayName1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The background color depends on no variable, so it is set only on a full refresh.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.imageviewAvatar, getColorFromResource(this.imageviewAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
        }
    }
    @SuppressWarnings({"unchecked","raw"})
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // clickListener
        com.elvivik.socialcloud.uikit.community.newsfeed.adapter.AmityUserMentionViewHolder.AmityUserMentionListener clickListener = mClickListener;
        // userMention
        com.elvivik.socialcloud.uikit.community.newsfeed.model.AmityUserMention userMention = mUserMention;

        boolean clickListenerJavaLangObjectNull = false;

        // A null listener means the tap is ignored. The mention is passed as is, even if null, and
        // sourceId is not checked because this binding creates only one click callback.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onClickUserMention(userMention);
        }
    }
}
