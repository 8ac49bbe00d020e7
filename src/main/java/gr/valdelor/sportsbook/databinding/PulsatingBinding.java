/*
 * Wraps a PulsatingFrameLayout that is either inflated from the pulsating layout or passed in. No
 * child views are looked up, so bind only checks for null and casts.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import android.view.View;

import androidx.annotation.NonNull;

import common.widgets.PulsatingFrameLayout;

public final class PulsatingBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final PulsatingFrameLayout root;

    public PulsatingBinding(@NonNull final PulsatingFrameLayout root) {
        this.root = root;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

  @NonNull
  public static PulsatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the root is added only when attachToParent is true;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.pulsating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsatingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast fails with ClassCastException when rootView is not a PulsatingFrameLayout.
    return new PulsatingBinding((PulsatingFrameLayout) rootView);
  }
}
