/*
 * Exposes the post footer's engagement layout as typed fields: like, comment and share controls,
 * the like and comment counts, and a join-community message. It also holds two bindable Boolean
 * variables, readOnly and showShareButton. Callers get an instance through the inflate or bind
 * overloads and then set the two variables. The subclass's setters mark the binding dirty, and its
 * binding pass turns the values into visibility changes. The getters return the stored objects
 * unchanged, so they are null until a setter runs.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * The layout for show reaction and social count.
 */
public abstract class AmityItemPostFooterPostEngagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView cbComment;

  /**
   * Like control is a MaterialCheckBox, so its liked state is its checked state; the subclass
   * binding pass sets its colours through the checkbox selector utility.
   */
  @NonNull
  public final MaterialCheckBox cbLike;

  /**
   * Share action, shown only when showShareButton unboxes to true.
   */
  @NonNull
  public final TextView cbShare;

  /**
   * Row holding the actions; it is hidden when readOnly is true.
   */
  @NonNull
  public final LinearLayout postActionLayout;

  @NonNull
  public final ConstraintLayout reactionStatusLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  /**
   * A LinearLayout shown only when readOnly is true, which is always the opposite of
   * postActionLayout.
   */
  @NonNull
  public final LinearLayout tvJoinCommunityMessage;

  /**
   * The binding pass sets only the text colour of the count views, so callers write the numbers
   * themselves.
   */
  @NonNull
  public final TextView tvNumberOfComments;

  @NonNull
  public final TextView tvNumberOfLikes;

  /**
   * Nullable; the binding pass treats null as false.
   */
  @Bindable
  protected Boolean mReadOnly;

  /**
   * Nullable as well; null hides the share action just as false does.
   */
  @Bindable
  protected Boolean mShowShareButton;

  /**
   * Views arrive in parameter order, and the subclass maps each one from a fixed index in the
   * layout lookup.
   */
  protected AmityItemPostFooterPostEngagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cbComment, MaterialCheckBox cbLike, TextView cbShare,
      LinearLayout postActionLayout, ConstraintLayout reactionStatusLayout, View separator,
      View separator2, LinearLayout tvJoinCommunityMessage, TextView tvNumberOfComments,
      TextView tvNumberOfLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.separator = separator;
    this.separator2 = separator2;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads delegate to the deprecated overloads below, which do the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this layout and returns its binding; attaching to root follows attachToRoot.
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostFooterPostEngagementBinding>inflateInternal(inflater, R.layout.amity_item_post_footer_post_engagement, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostFooterPostEngagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type.
    return (AmityItemPostFooterPostEngagementBinding)bind(component, view, R.layout.amity_item_post_footer_post_engagement);
  }

  @Nullable
  public Boolean getReadOnly() {
    // Returns what the last setter stored, or null if none has run, not the unboxed value used for
    // visibility.
    return mReadOnly;
  }

  /**
   * Implemented by the subclass, which also requests a rebind so that the new value reaches the
   * views.
   */
  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getShowShareButton() {
    return mShowShareButton;
  }

  /**
   * Same contract as setReadOnly; the subclass records a separate dirty bit for this variable.
   */
  public abstract void setShowShareButton(@Nullable Boolean showShareButton);
}
