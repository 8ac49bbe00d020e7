package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

/**
 * Data-binding base of amity_item_deleted_root_comment, in the data-binding compiler's form.
 */
public abstract class AmityItemDeletedRootCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemove;

  @NonNull
  public final android.widget.TextView tvDeletionTime;

  @NonNull
  public final android.widget.TextView tvDltMsg;

  protected AmityItemDeletedRootCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivRemove, android.widget.TextView tvDeletionTime, android.widget.TextView tvDltMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tvDeletionTime = tvDeletionTime;
    this.tvDltMsg = tvDltMsg;
  }

  @NonNull
  public static AmityItemDeletedRootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemDeletedRootCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemDeletedRootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemDeletedRootCommentBinding>inflateInternal(inflater, R.layout.amity_item_deleted_root_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemDeletedRootCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityItemDeletedRootCommentBinding>inflateInternal(inflater, R.layout.amity_item_deleted_root_comment, null, false, component);
  }

  public static AmityItemDeletedRootCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemDeletedRootCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemDeletedRootCommentBinding)bind(component, view, R.layout.amity_item_deleted_root_comment);
  }
}
