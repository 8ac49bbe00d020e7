/*
 * Inflates the row_skeleton_hot_tab_matches_item layout and wraps its PulsatingFrameLayout root.
 * Unlike the bind-based classes, inflate does the id check itself and never attaches the row to
 * parent.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

public final class SkeletonHotTabBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public SkeletonHotTabBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonHotTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // parent only supplies layout params; the row is never attached here, so the caller must add
    // it.
    View root = inflater.inflate(R.layout.row_skeleton_hot_tab_matches_item, parent, false);
    int id;
    missingId: {
      id = R.id.ll_skeleton_card;
      // The card is required, so a layout without it throws, but the binding keeps only the root.
      LinearLayout llSkeletonCard = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_skeleton_card);
      if (llSkeletonCard == null) {
        break missingId;
      }

      // The root must be a PulsatingFrameLayout, or this cast throws ClassCastException.
      return new SkeletonHotTabBinding((PulsatingFrameLayout) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
