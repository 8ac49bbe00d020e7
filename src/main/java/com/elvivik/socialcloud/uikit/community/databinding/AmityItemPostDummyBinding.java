/*
 * Holds a placeholder item layout that has no child views to resolve, so the binding keeps only
 * its root view.
 */
package com.elvivik.socialcloud.uikit.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.community.R;

public final class AmityItemPostDummyBinding implements ViewBinding {
  private final View rootView;

  private AmityItemPostDummyBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static AmityItemPostDummyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent is required, since the view is added to it by hand
   * after inflation.
   */
  public static AmityItemPostDummyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.amity_item_post_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AmityItemPostDummyBinding bind(View rootView) {
    // With no children to look up, a null root is the only input that fails, and it is rejected
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityItemPostDummyBinding(rootView);
  }
}
