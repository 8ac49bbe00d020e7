/*
 * Declares the bindable shape of a follower row: three view references, a user and an is-self
 * flag. The variable setters are left abstract so the concrete binding can schedule a rebind on
 * each set. The getters just return the stored fields, so they reflect the last value set even
 * before the views are refreshed. The static inflate and bind overloads all route to the data
 * binding library with the amity_item_user_follower layout, filling in the default component when
 * none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.core.user.AmityUser;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemUserFollowerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvMemberName;

  /**
   * Boxed so it can be null; the concrete binding treats null like false when deciding visibility.
   */
  @Bindable
  protected Boolean mIsSelf;

  @Bindable
  protected AmityUser mUser;

  protected AmityItemUserFollowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivMore, TextView tvMemberName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivMore = ivMore;
    this.tvMemberName = tvMemberName;
  }

  public abstract void setIsSelf(@Nullable Boolean isSelf);

  @Nullable
  public Boolean getIsSelf() {
    return mIsSelf;
  }

  public abstract void setUser(@Nullable AmityUser user);

  @Nullable
  public AmityUser getUser() {
    return mUser;
  }

  @NonNull
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorter overloads supply DataBindingUtil's default component and delegate to the full
    // variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserFollowerBinding>inflateInternal(inflater, R.layout.amity_item_user_follower, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemUserFollowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemUserFollowerBinding>inflateInternal(inflater, R.layout.amity_item_user_follower, null, false, component);
  }

  public static AmityItemUserFollowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemUserFollowerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the inherited bind with this layout's id; the cast narrows the result to this
    // class.
    return (AmityItemUserFollowerBinding)bind(component, view, R.layout.amity_item_user_follower);
  }
}
