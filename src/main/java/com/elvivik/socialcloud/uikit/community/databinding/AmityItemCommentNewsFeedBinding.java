/*
 * Holds final references to eleven views of the amity_item_comment_news_feed layout, plus six
 * nullable variables. Each variable pairs an abstract setter, left to a subclass, with a getter
 * that only reads the matching protected field. Getters therefore return null until a subclass
 * setter has stored a value. Instances come from the inflate and bind factories, and each of these
 * resolves to a ViewDataBinding helper for this one layout.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elvivik.socialcloud.uikit.common.common.views.text.AmityExpandableTextView;
import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemCommentNewsFeedBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to the views it references; the layout decides
   * which views those are.
   */
  @NonNull
  public final Group actionGroup;

  @NonNull
  public final ImageButton btnCommentAction;

  @NonNull
  public final MaterialCheckBox cbLike;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ConstraintLayout layoutCommentItem;

  @NonNull
  public final TextView reply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvEdited;

  @NonNull
  public final AmityExpandableTextView tvPostComment;

  @NonNull
  public final TextView tvUserName;

  /**
   * Boxed Boolean rather than boolean, so each flag has a third, null state before it is set; code
   * that unboxes it must handle null or it throws NullPointerException.
   */
  @Nullable
  protected Boolean mAddBottomSpace;

  /**
   * Null until a subclass setter stores a URL.
   */
  @Nullable
  protected String mAvatarUrl;

  @Nullable
  protected Boolean mEdited;

  @Nullable
  protected Boolean mIsReplyComment;

  @Nullable
  protected Boolean mReadOnly;

  @Nullable
  protected Boolean mShowViewRepliesButton;

  /**
   * Receives all eleven views from the subclass and passes the root and local field count to
   * ViewDataBinding; every view field is final and set only here.
   */
  protected AmityItemCommentNewsFeedBinding(@Nullable Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Group actionGroup,
      @NonNull ImageButton btnCommentAction, @NonNull MaterialCheckBox cbLike,
      @NonNull RelativeLayout commentLayout, @NonNull ShapeableImageView ivAvatar,
      @NonNull ConstraintLayout layoutCommentItem, @NonNull TextView reply,
      @NonNull TextView tvCommentTime, @NonNull TextView tvEdited,
      @NonNull AmityExpandableTextView tvPostComment, @NonNull TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionGroup = actionGroup;
    this.btnCommentAction = btnCommentAction;
    this.cbLike = cbLike;
    this.commentLayout = commentLayout;
    this.ivAvatar = ivAvatar;
    this.layoutCommentItem = layoutCommentItem;
    this.reply = reply;
    this.tvCommentTime = tvCommentTime;
    this.tvEdited = tvEdited;
    this.tvPostComment = tvPostComment;
    this.tvUserName = tvUserName;
  }

  /**
   * Like every setter here, abstract: the concrete subclass decides how the value is stored and
   * when the views update.
   */
  public abstract void setAddBottomSpace(@Nullable Boolean addBottomSpace);

  @Nullable
  public Boolean getAddBottomSpace() {
    return mAddBottomSpace;
  }

  public abstract void setAvatarUrl(@Nullable String avatarUrl);

  @Nullable
  public String getAvatarUrl() {
    return mAvatarUrl;
  }

  public abstract void setEdited(@Nullable Boolean edited);

  /**
   * Returns the stored field unchanged, which may be null; the same holds for every getter here.
   */
  @Nullable
  public Boolean getEdited() {
    return mEdited;
  }

  public abstract void setIsReplyComment(@Nullable Boolean isReplyComment);

  @Nullable
  public Boolean getIsReplyComment() {
    return mIsReplyComment;
  }

  public abstract void setReadOnly(@Nullable Boolean readOnly);

  @Nullable
  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowViewRepliesButton(@Nullable Boolean showViewRepliesButton);

  @Nullable
  public Boolean getShowViewRepliesButton() {
    return mShowViewRepliesButton;
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the comment layout with the given component, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemCommentNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no layout params are generated for the root view until it is added to a
    // parent.
    return ViewDataBinding.<AmityItemCommentNewsFeedBinding>inflateInternal(inflater, R.layout.amity_item_comment_news_feed, null, false, component);
  }

  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view) {
    // Binds an existing view using the default component, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemCommentNewsFeedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for the view's layout; the cast succeeds only for a
    // view inflated from amity_item_comment_news_feed.
    return (AmityItemCommentNewsFeedBinding)bind(component, view, R.layout.amity_item_comment_news_feed);
  }
}
