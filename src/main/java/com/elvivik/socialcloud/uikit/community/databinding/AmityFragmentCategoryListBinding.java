/*
 * Declares the category list binding with one AmityRecyclerView handle and static factories that
 * inflate or bind the amity_fragment_category_list layout. The shorter factories fill in the
 * default DataBindingComponent and forward to the forms that call the framework with that layout
 * id.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.common.common.views.list.AmityRecyclerView;
import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityFragmentCategoryListBinding extends ViewDataBinding {
  /**
   * This view is set once from the mapped layout, so it is non-null and fixed for the life of the
   * binding.
   */
  @NonNull
  public final AmityRecyclerView rvCategory;

  /**
   * Subclasses pass the mapped list view here after mapping the layout.
   */
  protected AmityFragmentCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityRecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Works like the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the framework builds, and attachToRoot true adds
    // the inflated view to root.
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityFragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is neither attached nor given a container's layout params.
    return ViewDataBinding.<AmityFragmentCategoryListBinding>inflateInternal(inflater, R.layout.amity_fragment_category_list, null, false, component);
  }

  /**
   * The view must come from this layout, or the cast fails.
   */
  public static AmityFragmentCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityFragmentCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityFragmentCategoryListBinding)bind(component, view, R.layout.amity_fragment_category_list);
  }
}
