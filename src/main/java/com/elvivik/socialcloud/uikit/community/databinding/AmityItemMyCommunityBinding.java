/*
 * Declares the binding for the amity_item_my_community layout. It exposes the avatar, official
 * badge and name views, and two variables, a community and a click listener, whose setters an
 * implementing class supplies. The static inflate overloads go through inflateInternal, and the
 * bind overloads go through ViewDataBinding.bind, both with that layout id. Overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity;
import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.mycommunity.listener.AmityMyCommunityItemClickListener;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemMyCommunityBinding extends ViewDataBinding {
  public final ShapeableImageView ivAvatar;

  public final ImageView ivOfficial;

  public final TextView tvName;

  /**
   * getEkoCommunity returns this field as it stands, so it is null until an implementation writes
   * to it.
   */
  protected AmityCommunity mEkoCommunity;

  /**
   * getListener returns this field as it stands, so it is null until an implementation writes to
   * it.
   */
  protected AmityMyCommunityItemClickListener mListener;

  protected AmityItemMyCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivOfficial, TextView tvName) {
    // _localFieldCount tells the superclass how many observable fields an implementation tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivOfficial = ivOfficial;
    this.tvName = tvName;
  }

  /**
   * The getter reads mEkoCommunity, not anything passed here, so it reflects only what an
   * implementation stores in that field.
   */
  public abstract void setEkoCommunity(AmityCommunity ekoCommunity);

  public AmityCommunity getEkoCommunity() {
    return mEkoCommunity;
  }

  public abstract void setListener(AmityMyCommunityItemClickListener listener);

  public AmityMyCommunityItemClickListener getListener() {
    return mListener;
  }

  public static AmityItemMyCommunityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AmityItemMyCommunityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemMyCommunityBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if inflateInternal returns a binding of another type for
    // this layout.
    return (AmityItemMyCommunityBinding) inflateInternal(inflater, R.layout.amity_item_my_community, root, attachToRoot, component);
  }

  @Deprecated
  public static AmityItemMyCommunityBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent with attach set to false returns the view detached, with no parent layout
    // params applied.
    return (AmityItemMyCommunityBinding) inflateInternal(inflater, R.layout.amity_item_my_community, null, false, component);
  }

  public static AmityItemMyCommunityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemMyCommunityBinding bind(View view, Object component) {
    // Passing the layout id lets bind choose the binding class that matches
    // amity_item_my_community for this view.
    return (AmityItemMyCommunityBinding)bind(component, view, R.layout.amity_item_my_community);
  }
}
