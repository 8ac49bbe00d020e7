/*
 * Holds typed references to the avatar image and name text of the
 * amity_item_category_community_list layout, together with the community shown in them. Callers
 * get an instance from the inflate or bind factories, and each of these resolves to a
 * ViewDataBinding helper keyed on that one layout. getEkoCommunity only reads mEkoCommunity, so
 * what it returns depends on the subclass's setEkoCommunity writing that field.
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

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCategoryCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView communityAvatar;

  @NonNull
  public final TextView tvCommunityName;

  @Nullable
  protected AmityCommunity mEkoCommunity;

  /**
   * Takes child views already located by the subclass and hands the root and local field count on
   * to ViewDataBinding; both view fields are final and set only here.
   */
  protected AmityItemCategoryCommunityListBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ShapeableImageView communityAvatar, @NonNull TextView tvCommunityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityAvatar = communityAvatar;
    this.tvCommunityName = tvCommunityName;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and applied to the views.
   */
  public abstract void setEkoCommunity(@Nullable AmityCommunity ekoCommunity);

  @Nullable
  public AmityCommunity getEkoCommunity() {
    return mEkoCommunity;
  }

  @NonNull
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates amity_item_category_community_list with the given component, attaching it to root
    // only when attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<AmityItemCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_category_community_list, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is detached and no parent layout params
    // are generated for its root.
    return ViewDataBinding.<AmityItemCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_item_category_community_list, null, false, component);
  }

  public static AmityItemCategoryCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCategoryCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast holds only if that view was inflated from
    // amity_item_category_community_list.
    return (AmityItemCategoryCommunityListBinding)bind(component, view, R.layout.amity_item_category_community_list);
  }
}
