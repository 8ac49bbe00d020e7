/*
 * View binding for amity_activity_camera that exposes only its ConstraintLayout root. inflate
 * inflates the layout unattached, adds it to the parent when asked, and then passes it to bind.
 * bind rejects a null view with NullPointerException, and the cast fails if the root is not a
 * ConstraintLayout.
 */
package com.elvivik.socialcloud.uikit.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elvivik.socialcloud.uikit.common.R;

public final class AmityActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AmityActivityCameraBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmityActivityCameraBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AmityActivityCameraBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static AmityActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmityActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent.
    // Attaching afterwards via addView requires a non-null parent.
    View root = inflater.inflate(R.layout.amity_activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
