/*
 * Turns the four bound variables into view state for the profile header. Each tracked setter
 * stores its value, ORs a bit into mDirtyFlags (user 0x1, self flag 0x2, follow status 0x4), then
 * requests a rebind; invalidateAll sets 0x10 instead. executeBindings takes and clears the bits
 * under the lock and refreshes only the views tied to the set bits. Because every group check also
 * masks 0x10, a full invalidation redraws everything. The views come from a single mapBindings
 * pass whose array slots are fixed by the tagged layout plus the id table built in the static
 * block.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.BR;
import com.elvivik.socialcloud.uikit.community.R;

public class AmityViewUserProfileHeaderBindingImpl extends AmityViewUserProfileHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so a bind is pending from construction; invalidateAll in the
   * constructor then narrows it to 0x10.
   */
  private long mDirtyFlags = -1;

  static {
    sIncludes = null;
    // Views 8 to 11 are found by resource id rather than by a binding tag, and their indices must
    // match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPostCount, 8);
    sViewsWithIds.put(R.id.tvFollowingCount, 9);
    sViewsWithIds.put(R.id.tvFollowersCount, 10);
    sViewsWithIds.put(R.id.tvPendingRequets, 11);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * mapBindings walks the inflated tree once into an array of 12 slots: slot 0 is the root layout,
   * slots 1 to 7 are the tagged views and slots 8 to 11 are the views registered by id.
   */
  public AmityViewUserProfileHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private AmityViewUserProfileHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[8]
      );
    // The lookup tags on the tagged views are cleared after mapping; the id-only views 8 to 11 are
    // left as they are.
    this.btnCancelRequest.setTag(null);
    this.btnFollow.setTag(null);
    this.btnProfileDefaultAction.setTag(null);
    this.ivAvatar.setTag(null);
    this.layoutPendingRequests.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvDescription.setTag(null);
    this.tvName.setTag(null);
    // Links the root view back to this binding, then invalidateAll queues the first full bind.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x10 alone triggers every group in executeBindings, so older
        // bits add nothing.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a bind is waiting for executeBindings to clear it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Maps a BR variable id to its typed setter; the casts throw ClassCastException for a value of
    // the wrong type, and an unknown id returns false.
    boolean variableSet = true;
    if (BR.amityUser == variableId) {
      setAmityUser((com.elvivik.socialcloud.sdk.core.user.AmityUser) variable);
    }
    else if (BR.isSelf == variableId) {
      setIsSelf((java.lang.Boolean) variable);
    }
    else if (BR.connectionState == variableId) {
      setConnectionState((com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus) variable);
    }
    else if (BR.postCount == variableId) {
      setPostCount((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setAmityUser(@Nullable AmityUser AmityUser) {
    this.mAmityUser = AmityUser;
    synchronized(this) {
      // Bit 0x1 marks the avatar, name and description group; notifyPropertyChanged informs
      // listeners registered on this binding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.amityUser);
    super.requestRebind();
  }

  @Override
  public void setConnectionState(@Nullable AmityFollowStatus connectionState) {
    this.mConnectionState = connectionState;
    synchronized(this) {
      // Bit 0x4 drives only the follow and cancel-request buttons.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.connectionState);
    super.requestRebind();
  }

  @Override
  public void setIsSelf(@Nullable Boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized(this) {
      // Bit 0x2 drives the title, icon and visibility of the default action button.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSelf);
    super.requestRebind();
  }

  @Override
  public void setPostCount(@Nullable String PostCount) {
    this.mPostCount = PostCount;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets the flags inside the lock, so a setter running during the bind sets
      // fresh bits for the next pass instead of having them wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elvivik.socialcloud.sdk.core.user.AmityUser amityUser = mAmityUser;
    java.lang.Boolean isSelf = mIsSelf;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsSelf = false;
    java.lang.String buttonTitle = null;
    com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus connectionState = mConnectionState;
    boolean buttonVisibility = false;
    int disabledlayoutPendingRequestsAndroidColorAmityColorBase = 0;
    java.lang.String amityUserAvatarUrl = null;
    boolean amityUserDescriptionLength = false;
    android.graphics.drawable.Drawable buttonIcon = null;
    java.lang.String amityUserDescription = null;
    java.lang.String amityUserDisplayName = null;
    boolean isPending = false;
    int btnCancelRequestAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusPENDINGVISIBLEGONE = 0;
    boolean connectionStateEqualsApiModelsCoreUserAmityFollowStatusNONE = false;
    int btnFollowAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusNONEVISIBLEGONE = 0;

    if ((dirtyFlags & 0x11L) != 0) {



                // A null user leaves url, description and name null; a user whose avatar is null
                // also yields a null url.
                if (amityUser != null) {
                    // read amityUser.avatar.url
                    amityUserAvatarUrl = amityUser.getAvatar() == null ? null : amityUser.getAvatar().getUrl();
                    // read amityUser.description
                    amityUserDescription = amityUser.getDescription();
                    // read amityUser.displayName
                    amityUserDisplayName = amityUser.getDisplayName();
                }


                // read amityUser.description.length()
                amityUserDescriptionLength = (amityUserDescription != null ? amityUserDescription.length() : 0) > 0;
            // A description "Hi" gives 2 > 0 and so true; null and "" both give 0 and so false.
            if((dirtyFlags & 0x11L) != 0) {
                if(amityUserDescriptionLength) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
    }

    // safeUnbox turns a null Boolean into false, so an unset self flag is handled the same as
    // false.
    if ((dirtyFlags & 0x12L) != 0) {

                // read isSelf
                androidxDatabindingViewDataBindingSafeUnboxIsSelf = ViewDataBinding.safeUnbox(isSelf);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsSelf) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
            }


                    // read isSelf ? R.drawable.amity_ic_edit_profile : R.drawable.amity_ic_chat
                    buttonIcon = androidxDatabindingViewDataBindingSafeUnboxIsSelf ? AppCompatResources.getDrawable(btnProfileDefaultAction.getContext(), R.drawable.amity_ic_edit_profile) : AppCompatResources.getDrawable(btnProfileDefaultAction.getContext(), R.drawable.amity_ic_chat);
                    // read isSelf ? View.VISIBLE : View.GONE
                    buttonVisibility = androidxDatabindingViewDataBindingSafeUnboxIsSelf ? true : false;

                        // read isSelf ? R.string.amity_edit_profile : R.string.amity_message
                        buttonTitle = androidxDatabindingViewDataBindingSafeUnboxIsSelf ? btnProfileDefaultAction.getResources().getString(R.string.amity_edit_profile) : btnProfileDefaultAction.getResources().getString(R.string.amity_message);

        }
        // Only a full invalidation loads this resource id, because the rounded-corner styling that
        // uses it runs under the same 0x10 check.
        if ((dirtyFlags & 0x10L) != 0) {
                // the resource id of amityColorBase, passed as is
                disabledlayoutPendingRequestsAndroidColorAmityColorBase = com.elvivik.socialcloud.uikit.common.R.color.amityColorBase;
        }
        // A null connection state equals neither PENDING nor NONE, so both the cancel-request and
        // follow buttons become GONE; any other status also hides both.
        if ((dirtyFlags & 0x14L) != 0) {
                // read connectionState == AmityFollowStatus.PENDING
                isPending = (connectionState) == (AmityFollowStatus.PENDING);
                // read connectionState == AmityFollowStatus.NONE
                connectionStateEqualsApiModelsCoreUserAmityFollowStatusNONE = (connectionState) == (AmityFollowStatus.NONE);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPending) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(connectionStateEqualsApiModelsCoreUserAmityFollowStatusNONE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read connectionState == AmityFollowStatus.PENDING ? View.VISIBLE : View.GONE
                btnCancelRequestAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusPENDINGVISIBLEGONE = ((isPending) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read connectionState == AmityFollowStatus.NONE ? View.VISIBLE : View.GONE
                btnFollowAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusNONEVISIBLEGONE = ((connectionStateEqualsApiModelsCoreUserAmityFollowStatusNONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    if ((dirtyFlags & 0x14L) != 0) {

            // Only PENDING shows the cancel-request button.
            btnCancelRequest.setVisibility(btnCancelRequestAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusPENDINGVISIBLEGONE);
    }
    // This styling depends on no variable, so it is applied only on a full invalidation from the
    // constructor or from invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.btnCancelRequest, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setBackgroundAlpha(this.btnProfileDefaultAction, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setViewBackgroundColor(this.ivAvatar, getColorFromResource(ivAvatar, R.color.amityColorPrimary), com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE3);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setRoundedCorner(this.layoutPendingRequests, true, null, null, null, null, null, disabledlayoutPendingRequestsAndroidColorAmityColorBase, null, com.elvivik.socialcloud.uikit.common.common.views.AmityColorShade.SHADE4);
    }
    // With isSelf true the button gets the edit-profile title and icon and is VISIBLE; with false
    // or null it gets the message title and chat icon but is GONE.
    if ((dirtyFlags & 0x12L) != 0) {

            TextViewBindingAdapter.setText(this.btnProfileDefaultAction, buttonTitle);
            this.btnProfileDefaultAction.setVisibility(buttonVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
            this.btnProfileDefaultAction.setIcon(buttonIcon);
    }
    if ((dirtyFlags & 0x11L) != 0) {

            // The default profile drawable is handed to the image helper together with the url,
            // which may be null.
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setImageUrl(this.ivAvatar, amityUserAvatarUrl, AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.amity_ic_default_profile2));
            TextViewBindingAdapter.setText(this.tvDescription, amityUserDescription);
            // The description view is hidden when the text is empty, using the computed length
            // check.
            this.tvDescription.setVisibility(amityUserDescriptionLength ? android.view.View.VISIBLE : android.view.View.GONE);
            com.elvivik.socialcloud.uikit.common.components.AmityBindingUtilityKt.setText(this.tvName, amityUserDisplayName);
    }
    if ((dirtyFlags & 0x14L) != 0) {

            // The follow button is VISIBLE only for NONE, so it is never shown together with the
            // cancel-request button.
            this.btnFollow.setVisibility(btnFollowAndroidVisibilityConnectionStateEqualsApiModelsCoreUserAmityFollowStatusNONEVISIBLEGONE);
    }
  }
}
