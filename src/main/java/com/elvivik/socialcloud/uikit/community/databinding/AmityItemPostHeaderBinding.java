/*
 * Gives typed access to the post header layout: avatar image, feed action button, community and
 * user names, post time, edited and posted-by texts, and two ConstraintLayout containers. It also
 * holds five bindable variables: avatarUrl, isCommunity, isModerator, readOnly and showFeedAction.
 * Callers create an instance through the inflate or bind overloads and then set the variables
 * through the abstract setters. Any effect of those values on the views belongs to the concrete
 * subclass. Each getter returns the object last stored by its setter, or null before any set.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * The layout for post header.
 */
public abstract class AmityItemPostHeaderBinding extends ViewDataBinding {
  /**
   * Avatar image view; this class holds avatarUrl only as a String and loads nothing into the view
   * itself.
   */
  @NonNull
  public final ShapeableImageView avatarView;

  /**
   * Feed action button; any link to showFeedAction lies in the subclass, not here.
   */
  @NonNull
  public final ImageButton btnFeedAction;

  @NonNull
  public final AmityTextView communityName;

  /**
   * Post time text; this class writes no text, so callers format and set it.
   */
  @NonNull
  public final TextView feedPostTime;

  @NonNull
  public final ConstraintLayout layoutNewsFeedHeader;

  @NonNull
  public final ConstraintLayout layoutPostedBy;

  /**
   * Edited marker text; this class neither sets its text nor changes its visibility.
   */
  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final TextView tvPostBy;

  @NonNull
  public final AmityTextView userName;

  /**
   * Kept as a String, not a loaded image; it is null until setAvatarUrl runs.
   */
  @Bindable
  protected String mAvatarUrl;

  /**
   * These flags are Boolean objects, so each one can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsCommunity;

  @Bindable
  protected Boolean mIsModerator;

  @Bindable
  protected Boolean mReadOnly;

  @Bindable
  protected Boolean mShowFeedAction;

  /**
   * Views arrive in parameter order, and a subclass must pass them with the types declared here.
   */
  protected AmityItemPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarView, ImageButton btnFeedAction, AmityTextView communityName,
      TextView feedPostTime, ConstraintLayout layoutNewsFeedHeader,
      ConstraintLayout layoutPostedBy, TextView tvEdited, TextView tvPostBy,
      AmityTextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.btnFeedAction = btnFeedAction;
    this.communityName = communityName;
    this.feedPostTime = feedPostTime;
    this.layoutNewsFeedHeader = layoutNewsFeedHeader;
    this.layoutPostedBy = layoutPostedBy;
    this.tvEdited = tvEdited;
    this.tvPostBy = tvPostBy;
    this.userName = userName;
  }

  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overloads delegate to the deprecated overloads below, which do the
    // inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemPostHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout; attaching to root follows attachToRoot.
    return ViewDataBinding.<AmityItemPostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_post_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityItemPostHeaderBinding>inflateInternal(inflater, R.layout.amity_item_post_header, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemPostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type.
    return (AmityItemPostHeaderBinding)bind(component, view, R.layout.amity_item_post_header);
  }

  @Nullable
  public String getAvatarUrl() {
    // Returns the stored URL unchanged, or null before the first set.
    return mAvatarUrl;
  }

  /**
   * Abstract, so the concrete binding supplies storage and any view update.
   */
  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public Boolean getIsCommunity() {
    // Returns the Boolean object, so callers must handle null before unboxing it.
    return mIsCommunity;
  }

  public abstract void setIsCommunity(@Nullable Boolean isCommunity);

  @Nullable
  public Boolean getIsModerator() {
    return mIsModerator;
  }

  public abstract void setIsModerator(@Nullable Boolean isModerator);

  @Nullable
  public Boolean getReadOnly() {
    // Separate from the engagement footer's readOnly: each binding keeps its own copy, so the two
    // must be set independently.
    return mReadOnly;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getShowFeedAction() {
    // Null until setShowFeedAction runs.
    return mShowFeedAction;
  }

  /**
   * Implemented by the concrete binding, like the other four setters.
   */
  public abstract void setShowFeedAction(@Nullable Boolean showFeedAction);
}
