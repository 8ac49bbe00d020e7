/*
 * Inflates the simple_root layout, whose only bound view is its LinearLayout root. Both inflate
 * overloads reach bind, which rejects a null view with a NullPointerException and otherwise wraps
 * the cast root. The one-argument form passes no parent and never attaches.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SimpleRootBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public SimpleRootBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleRootBinding bind(@NonNull View rootView) {
    // The explicit check gives a null argument a NullPointerException carrying the name rootView
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SimpleRootBinding((LinearLayout) rootView);
  }
}
