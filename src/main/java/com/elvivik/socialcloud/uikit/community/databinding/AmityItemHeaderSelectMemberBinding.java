/*
 * Declares the binding for a member row that adds a header text above an included select-member
 * row, and exposes that row's own binding as layoutMember. The static helpers inflate or bind the
 * amity_item_header_select_member layout through ViewDataBinding, using the default binding
 * component unless one is given. Each helper casts the result to this type.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvivik.socialcloud.uikit.community.R;

public abstract class AmityItemHeaderSelectMemberBinding extends ViewDataBinding {
  /**
   * Binding of the included member row; the implementation forwards invalidation, lifecycle owner
   * and pending work to it.
   */
  @NonNull
  public final AmityItemSelectMemberBinding layoutMember;

  @NonNull
  public final TextView tvHeader;

  protected AmityItemHeaderSelectMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AmityItemSelectMemberBinding layoutMember, TextView tvHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMember = layoutMember;
    this.tvHeader = tvHeader;
  }

  @NonNull
  public static AmityItemHeaderSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes on the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemHeaderSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AmityItemHeaderSelectMemberBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_header_select_member, root, attachToRoot, component);
  }

  @NonNull
  public static AmityItemHeaderSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemHeaderSelectMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AmityItemHeaderSelectMemberBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.amity_item_header_select_member, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout; another layout makes the cast fail.
   */
  public static AmityItemHeaderSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemHeaderSelectMemberBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AmityItemHeaderSelectMemberBinding)bind(component, view, R.layout.amity_item_header_select_member);
  }
}
