/*
 * Declares the view handles and three bindable values for the post-detail layout, along with
 * static factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the amity_fragment_base_post_detail layout id, and
 * the framework returns the concrete subclass. Callers then set values through the abstract
 * setters, and each implementation decides which views update.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.AmityCommentComposeBar;

public abstract class AmityFragmentBasePostDetailBinding extends ViewDataBinding {
  /**
   * These views are assigned once in the constructor from the mapped layout and are never
   * replaced, so they stay non-null for the life of the binding.
   */
  @NonNull
  public final AmityCommentComposeBar commentComposeBar;

  @NonNull
  public final FrameLayout commentListFragmentContainer;

  @NonNull
  public final View composeBarDivider;

  @NonNull
  public final ImageView imageviewCloseReply;

  @NonNull
  public final FrameLayout postFragmentContainer;

  @NonNull
  public final RecyclerView recyclerViewUserMention;

  @NonNull
  public final TextView textviewReplyTo;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final ConstraintLayout viewReplyTo;

  /**
   * This field stays null until set. The subclass setters are its only writers.
   */
  @Bindable
  protected Boolean mShowLoadingComment;

  /**
   * Holds the name of the user being replied to, which the subclass formats into the reply-to
   * label.
   */
  @Bindable
  protected String mReplyingToUser;

  /**
   * This is a Boolean wrapper, so it can be null, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mShowReplying;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected AmityFragmentBasePostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityCommentComposeBar commentComposeBar,
      FrameLayout commentListFragmentContainer, View composeBarDivider,
      ImageView imageviewCloseReply, FrameLayout postFragmentContainer,
      RecyclerView recyclerViewUserMention, TextView textviewReplyTo, LinearLayout viewBottom,
      ConstraintLayout viewReplyTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentComposeBar = commentComposeBar;
    this.commentListFragmentContainer = commentListFragmentContainer;
    this.composeBarDivider = composeBarDivider;
    this.imageviewCloseReply = imageviewCloseReply;
    this.postFragmentContainer = postFragmentContainer;
    this.recyclerViewUserMention = recyclerViewUserMention;
    this.textviewReplyTo = textviewReplyTo;
    this.viewBottom = viewBottom;
    this.viewReplyTo = viewReplyTo;
  }

  /**
   * The subclass implements this and decides whether a new value marks any view dirty.
   */
  public abstract void setShowLoadingComment(@Nullable Boolean showLoadingComment);

  public abstract void setReplyingToUser(@Nullable String replyingToUser);

  public abstract void setShowReplying(@Nullable Boolean showReplying);

  /**
   * The getters return whatever the last setter stored, with no copy and no default.
   */
  @Nullable
  public Boolean getShowLoadingComment() {
    return mShowLoadingComment;
  }

  @Nullable
  public String getReplyingToUser() {
    return mReplyingToUser;
  }

  @Nullable
  public Boolean getShowReplying() {
    return mShowReplying;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one has been set through
   * DataBindingUtil.
   */
  @NonNull
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater: when attachToRoot is true, the inflated layout is added to root, and
    // root also supplies the layout params.
    return ViewDataBinding.<AmityFragmentBasePostDetailBinding>inflateInternal(inflater, R.layout.amity_fragment_base_post_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentBasePostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root is not attached and gets no container layout params.
    return ViewDataBinding.<AmityFragmentBasePostDetailBinding>inflateInternal(inflater, R.layout.amity_fragment_base_post_detail, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout, or the cast below fails.
   */
  public static AmityFragmentBasePostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentBasePostDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentBasePostDetailBinding)bind(component, view, R.layout.amity_fragment_base_post_detail);
  }
}
