/*
 * Abstract data binding for the toolbar-plus-fragment-container layout, exposing the divider, the
 * FrameLayout that hosts a fragment, and the AmityToolBar as final fields. The bind and inflate
 * overloads that take no component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.bind or inflateInternal with this layout's id, and the
 * module mapper turns that id into an AmityActivityBaseToolbarFragmentContainerBindingImpl.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.R;
import com.elvivik.socialcloud.uikit.common.components.AmityToolBar;

public abstract class AmityActivityBaseToolbarFragmentContainerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final AmityToolBar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  protected AmityActivityBaseToolbarFragmentContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, FrameLayout fragmentContainer, AmityToolBar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the mapper returning the Impl for this layout id. If the view's tag does
    // not match, the mapper throws before the cast is reached.
    return (AmityActivityBaseToolbarFragmentContainerBinding)bind(component, view, R.layout.amity_activity_base_toolbar_fragment_container);
  }

  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflation and binding happen in one call, and the root is attached to root only when
    // attachToRoot is true.
    return (AmityActivityBaseToolbarFragmentContainerBinding)inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, root, attachToRoot, component);
  }

  @NonNull
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityActivityBaseToolbarFragmentContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with a null parent and false, so the result is detached and the
    // caller must add the root view itself.
    return (AmityActivityBaseToolbarFragmentContainerBinding)inflateInternal(inflater, R.layout.amity_activity_base_toolbar_fragment_container, null, false, component);
  }
}
