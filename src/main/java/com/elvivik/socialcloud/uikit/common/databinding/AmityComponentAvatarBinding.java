/*
 * Abstract data binding for amity_component_avatar that exposes its ShapeableImageView as
 * imageAvatar. The overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout's
 * id. The module mapper resolves that id to an AmityComponentAvatarBindingImpl, wrapping a single
 * root view into a one-element array.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityComponentAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imageAvatar;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected AmityComponentAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imageAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatar = imageAvatar;
  }

  @NonNull
  public static AmityComponentAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityComponentAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view's tag is "layout/amity_component_avatar_0"; with any other
    // tag the mapper throws IllegalArgumentException first.
    return (AmityComponentAvatarBinding)bind(component, view, R.layout.amity_component_avatar);
  }

  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is attached to root as part of this call.
    return (AmityComponentAvatarBinding)inflateInternal(inflater, R.layout.amity_component_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityComponentAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated avatar detached, so the caller places it.
    return (AmityComponentAvatarBinding)inflateInternal(inflater, R.layout.amity_component_avatar, null, false, component);
  }
}
