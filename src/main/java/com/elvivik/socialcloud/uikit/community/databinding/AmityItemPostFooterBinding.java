/*
 * Declares the data binding for a post footer. It exposes as fields the like, comment and share
 * controls, the like and comment counts, the separators, a comment RecyclerView and a
 * view-all-comments container. Three Boolean layout variables, readOnly, showShareButton and
 * showViewAllComment, are held in protected fields whose setters are abstract, so a subclass
 * decides how each change is stored and applied to the views. The static inflate and bind methods
 * route through the data binding library with the amity_item_post_footer layout and use the
 * default component when none is given.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class AmityItemPostFooterBinding extends ViewDataBinding {
  public final TextView cbComment;

  public final MaterialCheckBox cbLike;

  public final TextView cbShare;

  public final LinearLayout postActionLayout;

  public final ConstraintLayout reactionStatusLayout;

  public final RecyclerView rvCommentFooter;

  public final View separator;

  public final View separator2;

  public final View separatorViewAllComments;

  public final LinearLayout tvJoinCommunityMessage;

  public final TextView tvNumberOfComments;

  public final TextView tvNumberOfLikes;

  public final LinearLayout viewAllCommentContainer;

  /**
   * These are boxed Booleans, so each variable can be null until it is set. The getters return
   * whatever the subclass stored, which may be null.
   */
  protected Boolean mReadOnly;

  protected Boolean mShowShareButton;

  protected Boolean mShowViewAllComment;

  protected AmityItemPostFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cbComment, MaterialCheckBox cbLike, TextView cbShare, LinearLayout postActionLayout,
      ConstraintLayout reactionStatusLayout, RecyclerView rvCommentFooter, View separator,
      View separator2, View separatorViewAllComments, LinearLayout tvJoinCommunityMessage,
      TextView tvNumberOfComments, TextView tvNumberOfLikes, LinearLayout viewAllCommentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbComment = cbComment;
    this.cbLike = cbLike;
    this.cbShare = cbShare;
    this.postActionLayout = postActionLayout;
    this.reactionStatusLayout = reactionStatusLayout;
    this.rvCommentFooter = rvCommentFooter;
    this.separator = separator;
    this.separator2 = separator2;
    this.separatorViewAllComments = separatorViewAllComments;
    this.tvJoinCommunityMessage = tvJoinCommunityMessage;
    this.tvNumberOfComments = tvNumberOfComments;
    this.tvNumberOfLikes = tvNumberOfLikes;
    this.viewAllCommentContainer = viewAllCommentContainer;
  }

  /**
   * The concrete binding implements this. The getter below only reads mReadOnly, so it shows a new
   * value only if the implementation writes that field.
   */
  public abstract void setReadOnly(Boolean readOnly);

  public Boolean getReadOnly() {
    return mReadOnly;
  }

  public abstract void setShowShareButton(Boolean showShareButton);

  public Boolean getShowShareButton() {
    return mShowShareButton;
  }

  public abstract void setShowViewAllComment(Boolean showViewAllComment);

  public Boolean getShowViewAllComment() {
    return mShowViewAllComment;
  }

  public static AmityItemPostFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so this overload and the deprecated one
    // it calls inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer, root, attachToRoot, component);
  }

  public static AmityItemPostFooterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer, null, false, component);
  }

  public static AmityItemPostFooterBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterBinding bind(View view, Object component) {
    // The cast relies on the library returning a binding for this layout; the layout ID tells it
    // which binding class to create for the view.
    return (AmityItemPostFooterBinding)bind(component, view, R.layout.amity_item_post_footer);
  }
}
