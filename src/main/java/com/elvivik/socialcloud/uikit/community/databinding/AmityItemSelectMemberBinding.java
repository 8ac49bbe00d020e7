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
 * Data-binding base of amity_item_select_member, in the data-binding compiler's form.
 */
public abstract class AmityItemSelectMemberBinding extends ViewDataBinding {
  protected AmityItemSelectMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSelectMemberBinding>inflateInternal(inflater, R.layout.amity_item_select_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemSelectMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityItemSelectMemberBinding>inflateInternal(inflater, R.layout.amity_item_select_member, null, false, component);
  }

  public static AmityItemSelectMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemSelectMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemSelectMemberBinding)bind(component, view, R.layout.amity_item_select_member);
  }
}
