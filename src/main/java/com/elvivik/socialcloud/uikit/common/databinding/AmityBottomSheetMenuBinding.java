/*
 * View binding for amity_bottom_sheet_menu, whose root view is itself the RecyclerView. For that
 * reason bind does no child lookup and stores the same view as both rootView and
 * bottomSheetRecyclerview. inflate inflates the layout unattached, optionally adds it to the
 * parent, and then binds it.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityBottomSheetMenuBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView bottomSheetRecyclerview;

  private AmityBottomSheetMenuBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView bottomSheetRecyclerview) {
    this.rootView = rootView;
    this.bottomSheetRecyclerview = bottomSheetRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityBottomSheetMenuBinding bind(@NonNull View rootView) {
    // A null view is rejected up front, because there is no child lookup that would otherwise fail
    // on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rootView2 = (RecyclerView) rootView;

    return new AmityBottomSheetMenuBinding(rootView2, rootView2);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityBottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so the RecyclerView itself is returned;
    // attaching afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.amity_bottom_sheet_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
