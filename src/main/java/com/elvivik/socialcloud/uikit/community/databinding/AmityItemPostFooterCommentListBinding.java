/*
 * Declares the data binding for a layout whose one exposed view is a RecyclerView for footer
 * comments; it has no layout variables. The static inflate and bind methods hand the layout ID and
 * a binding component to the data binding library, using the default component unless one is
 * passed.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemPostFooterCommentListBinding extends ViewDataBinding {
  public final RecyclerView rvCommentFooter;

  /**
   * _localFieldCount is passed on to the base class; the concrete binding passes 0 because this
   * layout observes no fields.
   */
  protected AmityItemPostFooterCommentListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentFooter = rvCommentFooter;
  }

  public static AmityItemPostFooterCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterCommentListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, root, attachToRoot, component);
  }

  public static AmityItemPostFooterCommentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterCommentListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.amity_item_post_footer_comment_list, null, false, component);
  }

  public static AmityItemPostFooterCommentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemPostFooterCommentListBinding bind(View view,
      Object component) {
    // Attaches a binding to an already inflated view of this layout instead of inflating a new
    // one; the cast assumes the library produced this class.
    return (AmityItemPostFooterCommentListBinding)bind(component, view, R.layout.amity_item_post_footer_comment_list);
  }
}
