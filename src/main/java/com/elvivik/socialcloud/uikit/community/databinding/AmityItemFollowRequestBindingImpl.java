/*
 * Binds an AmityUser to the follow-request item: its avatar URL goes to ivAvatar and its display
 * name to tvName. Fixed background colours and alpha are applied to the decline button, the
 * divider, the avatar and the view at slot 5. setUser stores the user, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the flags under
 * the lock and runs each part only when its bits are set, so a user change refreshes the user data
 * without reapplying the colours.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.View;

import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityItemFollowRequestBindingImpl extends AmityItemFollowRequestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // btnAccept is found by id at slot 6, so its tag is not cleared below; the other views
        // come from slots 0 to 5.
        sViewsWithIds.put(R.id.btnAccept, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain view with no field in the parent class; it only receives the base background colour
     * in executeBindings.
     */
    @androidx.annotation.NonNull
    private final android.view.View mboundView5;
    // bit flags of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    public AmityItemFollowRequestBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the array length, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AmityItemFollowRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnDecline.setTag(null);
        this.divider.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet the user block also tests bit 0x2 through mask 0x3, so an
                // invalidation refreshes both the colours and the user data.
                mDirtyFlags = 0x2L;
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

    /**
     * Accepts only BR.user and returns false for any other id, so callers can tell the variable
     * was not applied; a value of another type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@androidx.annotation.Nullable com.elvivik.socialcloud.sdk.core.user.AmityUser User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed; it is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that user changed before the rebind is scheduled.
        notifyPropertyChanged(BR.user);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvivik.socialcloud.sdk.core.file.AmityFileInfo ivAvatarAvatar = null;
        java.lang.String ivAvatarAvatarUrl = null;
        java.lang.String tvNameDisplayName = null;
        // Read once, so the whole pass works on one user even if setUser runs meanwhile.
        com.elvivik.socialcloud.sdk.core.user.AmityUser user = mUser;

        // Example: after setUser alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so this block
        // runs while the 0x2 block below is skipped; after invalidateAll the flags are 0x2 and
        // both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user, or a user with no avatar, the locals stay null and null is
                // passed on to setImageUrl and setText below.
                if (user != null) {
                    // read user.avatar
                    ivAvatarAvatar = user.getAvatar();
                    // read user.displayName
                    tvNameDisplayName = user.getDisplayName();
                }


                if (ivAvatarAvatar != null) {
                    // read user.avatar.url
                    ivAvatarAvatarUrl = ivAvatarAvatar.getUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.btnDecline, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.divider, androidx.databinding.ViewDataBinding.getColorFromResource(this.divider, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, androidx.databinding.ViewDataBinding.getColorFromResource(this.ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.mboundView5, androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView5, R.color.amityColorBase), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, ivAvatarAvatarUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameDisplayName);
        }
    }
}
