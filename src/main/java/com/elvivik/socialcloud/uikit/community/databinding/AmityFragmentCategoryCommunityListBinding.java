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
 * Data-binding base of amity_fragment_category_community_list, in the data-binding compiler's form.
 */
public abstract class AmityFragmentCategoryCommunityListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyView;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView rvCommunity;

  @NonNull
  public final android.widget.TextView tvEmptyCommunity;

  @NonNull
  public final android.widget.TextView tvEmptyCommunityMessage;

  protected AmityFragmentCategoryCommunityListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout emptyView, android.widget.ImageView ivIcon, com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView rvCommunity, android.widget.TextView tvEmptyCommunity, android.widget.TextView tvEmptyCommunityMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivIcon = ivIcon;
    this.rvCommunity = rvCommunity;
    this.tvEmptyCommunity = tvEmptyCommunity;
    this.tvEmptyCommunityMessage = tvEmptyCommunityMessage;
  }

  @NonNull
  public static AmityFragmentCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_community_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryCommunityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryCommunityListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_community_list, null, false, component);
  }

  public static AmityFragmentCategoryCommunityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryCommunityListBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityFragmentCategoryCommunityListBinding)bind(component, view, R.layout.amity_fragment_category_community_list);
  }
}
