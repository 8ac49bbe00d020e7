/*
 * Minimal binding whose only view is its LinearLayout root, returned by getRoot; it exposes no
 * children and has no inflate or bind.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinearContainerBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LinearContainerBinding5(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
