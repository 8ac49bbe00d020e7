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
 * Data-binding base of amity_item_added_member, in the data-binding compiler's form.
 */
public abstract class AmityItemAddedMemberBinding extends ViewDataBinding {
  protected AmityItemAddedMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AmityItemAddedMemberBinding>inflateInternal(inflater, R.layout.amity_item_added_member, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AmityItemAddedMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AmityItemAddedMemberBinding>inflateInternal(inflater, R.layout.amity_item_added_member, null, false, component);
  }

  public static AmityItemAddedMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmityItemAddedMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (AmityItemAddedMemberBinding)bind(component, view, R.layout.amity_item_added_member);
  }
}
