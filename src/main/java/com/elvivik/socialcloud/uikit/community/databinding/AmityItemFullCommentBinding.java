/*
 * Declares the views of the full-comment item layout: the comment itself, the replies list, the
 * view-more-replies container with its text, and a load progress bar. It binds no variables, and
 * the concrete subclass sets its fields once in the constructor. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those ask ViewDataBinding
 * to inflate or bind amity_item_full_comment and cast the result to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;
import com.elvivik.socialcloud.uikit.community.views.newsfeed.AmityPostCommentView;

public abstract class AmityItemFullCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewReplies;

  @NonNull
  public final TextView textviewViewMoreReplies;

  @NonNull
  public final AmityPostCommentView viewComment;

  @NonNull
  public final ProgressBar viewLoadProgress;

  @NonNull
  public final LinearLayout viewMoreRepliesContainer;

  /**
   * The subclass passes in the views it found; the fields are final, so these references never
   * change afterwards.
   */
  protected AmityItemFullCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewReplies, TextView textviewViewMoreReplies,
      AmityPostCommentView viewComment, ProgressBar viewLoadProgress,
      LinearLayout viewMoreRepliesContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewReplies = recyclerViewReplies;
    this.textviewViewMoreReplies = textviewViewMoreReplies;
    this.viewComment = viewComment;
    this.viewLoadProgress = viewLoadProgress;
    this.viewMoreRepliesContainer = viewMoreRepliesContainer;
  }

  @NonNull
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemFullCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component may be null; when attachToRoot is true the inflated layout is added to root.
    return (AmityItemFullCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_full_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemFullCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (AmityItemFullCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_full_comment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemFullCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of amity_item_full_comment, since the result is cast to this
    // binding type.
    return (AmityItemFullCommentBinding)ViewDataBinding.bind(component, view, R.layout.amity_item_full_comment);
  }
}
