/*
 * Gives typed access to the category avatar image and name text of the amity_item_category_list
 * layout, plus one avatar URL variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. setAvatarUrl is left to
 * a subclass, and getAvatarUrl returns whatever that subclass last stored in mAvatarUrl.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView categoryAvatar;

  @NonNull
  public final TextView tvCategoryName;

  @Nullable
  protected String mAvatarUrl;

  /**
   * Stores the views found by the subclass; both are final, so a binding instance stays tied to
   * one inflated view tree.
   */
  protected AmityItemCategoryListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView categoryAvatar, @NonNull TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryAvatar = categoryAvatar;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  @NonNull
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates amity_item_category_list with the given component, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AmityItemCategoryListBinding>inflateInternal(inflater, R.layout.amity_item_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the result is detached and the caller must add it to a hierarchy itself.
    return ViewDataBinding.<AmityItemCategoryListBinding>inflateInternal(inflater, R.layout.amity_item_category_list, null, false, component);
  }

  public static AmityItemCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCategoryListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on that view having been inflated from
    // amity_item_category_list.
    return (AmityItemCategoryListBinding)bind(component, view, R.layout.amity_item_category_list);
  }
}
