/*
 * Inflates the row_casino_game_provider_skeleton layout, whose root must be a
 * PulsatingFrameLayout, and wraps that root in a binding with no child fields. bind looks nothing
 * up, so it cannot fail with a missing-view error; a different root type fails at the cast
 * instead.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingFrameBinding implements ViewBinding {
  @NonNull
  public final PulsatingFrameLayout rootView;

  public PulsatingFrameBinding(@NonNull PulsatingFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsatingFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_casino_game_provider_skeleton, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsatingFrameBinding bind(@NonNull View rootView) {
    return new PulsatingFrameBinding((PulsatingFrameLayout) rootView);
  }
}
