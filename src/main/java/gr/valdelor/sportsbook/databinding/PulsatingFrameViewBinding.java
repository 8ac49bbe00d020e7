/*
 * Wraps the pulsating_frame_view layout, whose root is a PulsatingFrameLayout with no bound
 * children. Both inflate forms end in bind, which only null-checks and casts the root.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameViewBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingFrameViewBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsatingFrameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsatingFrameViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach false keeps root equal to the layout's own root, which bind casts; a given parent
    // only supplies layout params, and with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.pulsating_frame_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsatingFrameViewBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a PulsatingFrameLayout; any other view type fails here with
    // ClassCastException.
    return new PulsatingFrameViewBinding((PulsatingFrameLayout) rootView);
  }
}
