/*
 * Gives typed access to the accept and decline buttons shown for a post awaiting review, and to
 * the two LinearLayouts that hold them. It declares no bindable variables, so visibility and click
 * handling are left to callers, who reach the views through the final fields. Callers get an
 * instance from one of the inflate or bind overloads. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which ask the library to
 * inflate or bind this layout resource.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * The layout of button on pending review post.
 */
public abstract class AmityItemPostFooterPostReviewBinding extends ViewDataBinding {
  /**
   * Accept button; this class attaches no listener, so callers must set one.
   */
  @NonNull
  public final AppCompatButton buttonAccept;

  /**
   * Decline button; like the accept button, it has no listener from this class.
   */
  @NonNull
  public final AppCompatButton buttonDecline;

  /**
   * The layout's root view itself, because the subclass passes index 0 here; hiding it hides the
   * whole footer.
   */
  @NonNull
  public final LinearLayout rootViewButtonPendingPosts;

  /**
   * Second container, found by its ID rather than as the root.
   */
  @NonNull
  public final LinearLayout viewButtonPendingPosts;

  /**
   * Parameters take the buttons first and then the root and inner container, and the subclass's
   * casts follow this order.
   */
  protected AmityItemPostFooterPostReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonAccept, AppCompatButton buttonDecline,
      LinearLayout rootViewButtonPendingPosts, LinearLayout viewButtonPendingPosts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.rootViewButtonPendingPosts = rootViewButtonPendingPosts;
    this.viewButtonPendingPosts = viewButtonPendingPosts;
  }

  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads delegate to the deprecated overloads below, which do the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterPostReviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_review, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type.
    return (AmityItemPostFooterPostReviewBinding)bind(component, view, R.layout.amity_item_post_footer_post_review);
  }
}
