/*
 * Declares the data-binding class for a media tile used while creating a post: a photo, cross,
 * error and play image views, plus an upload progress bar, each exposed as a public field. The
 * static helpers inflate or bind the amity_item_multiple_create_post_image layout through
 * ViewDataBinding, using the default binding component unless one is given. Each helper casts the
 * result to this type, which holds only if the framework maps that layout to a subclass of it.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class AmityItemMultipleCreatePostImageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCross;

  @NonNull
  public final ShapeableImageView ivError;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final ShapeableImageView ivPlay;

  @NonNull
  public final ProgressBar pbImageUpload;

  /**
   * Receives views that the framework has already resolved; it only stores them after passing the
   * component, root and field count to ViewDataBinding.
   */
  protected AmityItemMultipleCreatePostImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivCross, ShapeableImageView ivError,
      ShapeableImageView ivPhoto, ShapeableImageView ivPlay, ProgressBar pbImageUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCross = ivCross;
    this.ivError = ivError;
    this.ivPhoto = ivPhoto;
    this.ivPlay = ivPlay;
    this.pbImageUpload = pbImageUpload;
  }

  @NonNull
  public static AmityItemMultipleCreatePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemMultipleCreatePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmityItemMultipleCreatePostImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_multiple_create_post_image, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemMultipleCreatePostImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemMultipleCreatePostImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityItemMultipleCreatePostImageBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_multiple_create_post_image, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; a view from another layout makes the cast
   * fail.
   */
  public static AmityItemMultipleCreatePostImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemMultipleCreatePostImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The framework's bind looks the layout id up to build the matching binding.
    return (AmityItemMultipleCreatePostImageBinding)bind(component, view, R.layout.amity_item_multiple_create_post_image);
  }
}
