/*
 * Declares the category preview binding with handles to an ImageView, a RecyclerView and a
 * TextView, and static factories that inflate or bind amity_fragment_category_preview. The shorter
 * factories fill in the default DataBindingComponent and forward to the forms that call
 * inflateInternal or bind with that layout id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryPreviewBinding extends ViewDataBinding {
  /**
   * All three views are assigned once in the constructor and stay non-null afterwards.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RecyclerView rvCommunityCategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the views in this order after mapping the layout.
   */
  protected AmityFragmentCategoryPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMore, RecyclerView rvCommunityCategory, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore = ivMore;
    this.rvCommunityCategory = rvCommunityCategory;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no container layout params and is not
   * attached.
   */
  @NonNull
  @Deprecated
  public static AmityFragmentCategoryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AmityFragmentCategoryPreviewBinding>inflateInternal(inflater, R.layout.amity_fragment_category_preview, null, false, component);
  }

  /**
   * The view must already have been inflated from this layout, or the cast fails.
   */
  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentCategoryPreviewBinding)bind(component, view, R.layout.amity_fragment_category_preview);
  }
}
