/*
 * Declares the data-binding class for a search result row that shows a user's avatar and display
 * name, keeping the bound AmityUser in mAmityUser. Subclasses implement setAmityUser and fill in
 * the views. Every static inflate and bind helper routes through ViewDataBinding with the
 * amity_item_global_search_user layout, using either the default binding component or one passed
 * in. The cast in each helper holds only if the framework maps that layout to a subclass of this
 * type.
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
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemGlobalSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvDisplayName;

  /**
   * Written by the subclass's setAmityUser and read by getAmityUser and by the binding pass; it
   * stays null until a user is set.
   */
  protected AmityUser mAmityUser;

  protected AmityItemGlobalSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvDisplayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDisplayName = tvDisplayName;
  }

  /**
   * Implementations store the user and schedule a rebind; null is accepted.
   */
  public abstract void setAmityUser(@Nullable AmityUser amityUser);

  @Nullable
  public AmityUser getAmityUser() {
    return mAmityUser;
  }

  @NonNull
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (AmityItemGlobalSearchUserBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_global_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemGlobalSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityItemGlobalSearchUserBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_global_search_user, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated; the view must come from this layout for the cast
   * to hold.
   */
  public static AmityItemGlobalSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemGlobalSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemGlobalSearchUserBinding)bind(component, view, R.layout.amity_item_global_search_user);
  }
}
