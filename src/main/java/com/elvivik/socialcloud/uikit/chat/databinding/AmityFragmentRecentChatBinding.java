/*
 * Holds typed references to the recent-chat fragment layout's views: an empty-state container, its
 * no-conversation image and the chat list. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the amity_fragment_recent_chat layout id. The data
 * binding runtime therefore picks the concrete subclass that is returned. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.elvivik.socialcloud.uikit.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.chat.R;

public abstract class AmityFragmentRecentChatBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivNoConversation;

  @NonNull
  public final RecyclerView rvRecentChat;

  /**
   * Only stores view references that a subclass has already resolved; _localFieldCount goes to
   * ViewDataBinding for its observable-field bookkeeping.
   */
  protected AmityFragmentRecentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyView, ImageView ivNoConversation, RecyclerView rvRecentChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivNoConversation = ivNoConversation;
    this.rvRecentChat = rvRecentChat;
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor sized by a container's
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater rules apply here: the view is added to root only when attachToRoot is true
    // and root is non-null.
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, R.layout.amity_fragment_recent_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<AmityFragmentRecentChatBinding>inflateInternal(inflater, R.layout.amity_fragment_recent_chat, null, false, component);
  }

  public static AmityFragmentRecentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentRecentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from amity_fragment_recent_chat, since bind resolves
    // the binding by that layout id.
    return (AmityFragmentRecentChatBinding)bind(component, view, R.layout.amity_fragment_recent_chat);
  }
}
