/*
 * Gives typed access to the comment-preview footer layout: a RecyclerView for the previewed
 * comments and a LinearLayout for the view-all control. The overloads without a component pass
 * DataBindingUtil's default component on to the deprecated overloads. Those overloads ask the data
 * binding library to inflate or bind this layout resource, and the library returns a binding
 * object for it. The class declares no bindable variables, so callers reach the two views only
 * through the final fields.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * The layout for post preview comment.
 */
public abstract class AmityItemPostFooterCommentPreviewBinding extends ViewDataBinding {
  /**
   * RecyclerView for the previewed comments; this class sets no adapter or layout manager, so
   * callers must attach both.
   */
  @NonNull
  public final RecyclerView rvCommentFooter;

  /**
   * Container for the view-all-comments control; its click handling and visibility are left to
   * callers.
   */
  @NonNull
  public final LinearLayout viewAllCommentContainer;

  /**
   * Receives views already found in the inflated layout; _localFieldCount is the number of
   * observable fields the subclass tracks, which is passed through to ViewDataBinding.
   */
  protected AmityItemPostFooterCommentPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter, LinearLayout viewAllCommentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated overloads do the real work: inflateInternal inflates this layout under root
    // and attaches it only when attachToRoot is true.
    return ViewDataBinding.<AmityItemPostFooterCommentPreviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterCommentPreviewBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_comment_preview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterCommentPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the given view.
    return (AmityItemPostFooterCommentPreviewBinding)bind(component, view, R.layout.amity_item_post_footer_comment_preview);
  }
}
