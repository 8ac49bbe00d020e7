/*
 * Inflates the empty-holder layout and wraps its frame-layout root, which is the binding's only
 * view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.betano.sportsbook.R;

public final class EmptyHolderBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public EmptyHolderBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The parent only supplies layout params; the root is never attached, since attachToRoot is
   * false and no overload adds it.
   */
  @NonNull
  public static EmptyHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    View root = inflater.inflate(R.layout.empty_holder_layout, parent, false);
    // Guards the result before the cast so a null root fails with a named NullPointerException.
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a FrameLayout.
    return new EmptyHolderBinding((FrameLayout) root);
  }
}
