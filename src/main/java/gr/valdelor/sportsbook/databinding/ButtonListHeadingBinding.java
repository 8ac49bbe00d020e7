/*
 * Holds a ConstraintLayout root with a button, a RecyclerView and a KDSHeadingView as typed
 * fields. It has no bind or inflate of its own, so callers pass in views they have already found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class ButtonListHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final KDSHeadingView heading;

  public ButtonListHeadingBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton button, @NonNull RecyclerView recycler,
      @NonNull KDSHeadingView heading) {
    this.root = root;
    this.button = button;
    this.recycler = recycler;
    this.heading = heading;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
