/*
 * Binds the pulsating_host layout, whose root is a PulsatingFrameLayout with no bound children.
 * Either inflate overload creates the tree and passes it to bind, which checks only for null
 * before casting.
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

public final class PulsatingHostBinding implements ViewBinding {
    @NonNull
    public final PulsatingFrameLayout rootView;

    public PulsatingHostBinding(@NonNull PulsatingFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static PulsatingHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PulsatingHostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only; addView below attaches the root when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pulsating_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PulsatingHostBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, and casting null succeeds, so without this check a
    // null root would be stored despite @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new PulsatingHostBinding((PulsatingFrameLayout) rootView);
  }
}
