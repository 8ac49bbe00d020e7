/*
 * Declares the views and the user variable of the follow-request item layout, plus the static ways
 * to create it. The five view fields are set once in the constructor. mUser holds the displayed
 * user and is written only by a subclass's setUser. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which give the
 * layout id to ViewDataBinding to create the concrete binding and cast it to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemFollowRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  /**
   * Read through getUser; it stays null until setUser is called, or after it is set to null.
   */
  protected AmityUser mUser;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is passed
   * straight to ViewDataBinding.
   */
  protected AmityItemFollowRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnDecline, View divider,
      ShapeableImageView ivAvatar, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  /**
   * Implementations store the user in mUser and schedule a rebind so the avatar and name follow
   * it.
   */
  public abstract void setUser(@Nullable AmityUser user);

  @Nullable
  public AmityUser getUser() {
    return mUser;
  }

  @NonNull
  public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemFollowRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; when attachToRoot is true the inflated layout is added to root.
    return (AmityItemFollowRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_follow_request, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemFollowRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (AmityItemFollowRequestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_follow_request, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemFollowRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of amity_item_follow_request, since the result is cast to
    // this binding type.
    return (AmityItemFollowRequestBinding)ViewDataBinding.bind(component, view, R.layout.amity_item_follow_request);
  }
}
