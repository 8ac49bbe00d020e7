/*
 * Exposes the comment action button, like checkbox and reply text of the
 * amity_item_comment_footer_news_feed layout as final fields. It declares no data variables, so
 * callers use it only to reach these three views. Instances come from the inflate and bind
 * factories, and each of these resolves to a ViewDataBinding helper for that layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemCommentFooterNewsFeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final TextView reply;

  /**
   * Receives views already located by the subclass and hands the root and local field count to
   * ViewDataBinding; the fields are final and set only here.
   */
  protected AmityItemCommentFooterNewsFeedBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull ImageButton btnCommentAction,
      @NonNull MaterialCheckBox cbLike, @NonNull TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.reply = reply;
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the footer layout with the given component, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // generated layout params.
    return ViewDataBinding.<AmityItemCommentFooterNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_footer_news_feed, null, false, component);
  }

  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentFooterNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from amity_item_comment_footer_news_feed.
    return (AmityItemCommentFooterNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_footer_news_feed);
  }
}
