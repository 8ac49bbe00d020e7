/*
 * Holds the typed views of the user profile header layout: eleven non-null views and four nullable
 * bindable variables (user, follow status, self flag, post count). A subclass implements the
 * setters so that they schedule a rebind. The static inflate and bind factories go through the
 * data binding library with the default binding component. Callers either inflate a new header or
 * wrap one that is already inflated, then set the variables and let the pending rebind update the
 * views. The getters return whatever the setters last stored.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus;
import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityViewUserProfileHeaderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancelRequest;

  @NonNull
  public final MaterialButton btnFollow;

  @NonNull
  public final MaterialButton btnProfileDefaultAction;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutPendingRequests;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowingCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPendingRequets;

  @NonNull
  public final TextView tvPostCount;

  /**
   * The variable fields are null until set; the concrete setters write them and the bindings read
   * them when they run.
   */
  @Bindable
  protected AmityUser mAmityUser;

  @Bindable
  protected AmityFollowStatus mConnectionState;

  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected String mPostCount;

  /**
   * Receives views that the subclass has already resolved from the inflated layout and stores each
   * one once; _localFieldCount is passed unchanged to the base class.
   */
  protected AmityViewUserProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelRequest, MaterialButton btnFollow, MaterialButton btnProfileDefaultAction,
      ShapeableImageView ivAvatar, LinearLayout layoutPendingRequests, TextView tvDescription,
      TextView tvFollowersCount, TextView tvFollowingCount, TextView tvName, TextView tvPendingRequets,
      TextView tvPostCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelRequest = btnCancelRequest;
    this.btnFollow = btnFollow;
    this.btnProfileDefaultAction = btnProfileDefaultAction;
    this.ivAvatar = ivAvatar;
    this.layoutPendingRequests = layoutPendingRequests;
    this.tvDescription = tvDescription;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowingCount = tvFollowingCount;
    this.tvName = tvName;
    this.tvPendingRequets = tvPendingRequets;
    this.tvPostCount = tvPostCount;
  }

  /**
   * Implementations store the user and request a rebind; null is accepted and leaves the avatar
   * url, name and description null for the bound views.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  public abstract void setConnectionState(@Nullable AmityFollowStatus connectionState);

  @Nullable
  public AmityFollowStatus getConnectionState() {
    return mConnectionState;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setPostCount(@Nullable String postCount);

  @Nullable
  public String getPostCount() {
    return mPostCount;
  }

  /**
   * Inflates a new header with the default component set on DataBindingUtil; when attachToRoot is
   * false, the caller must add the returned root to a container.
   */
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload is deprecated, but this path still goes through it with the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params until the
   * caller adds it to a container.
   */
  @NonNull
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityViewUserProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityViewUserProfileHeaderBinding>inflateInternal(inflater, R.layout.amity_view_user_profile_header, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the layout id passed along tells the data binding
   * mapper which binding class to build for it.
   */
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityViewUserProfileHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityViewUserProfileHeaderBinding)bind(component, view, R.layout.amity_view_user_profile_header);
  }
}
