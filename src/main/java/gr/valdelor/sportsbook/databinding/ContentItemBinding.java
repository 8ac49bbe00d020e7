/*
 * Holds a ConstraintLayout root, an included icon-and-title binding and an inner ConstraintLayout
 * as typed fields. There is no bind or inflate here, so a caller must find these views and pass
 * them to the constructor.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContentItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardIconTitleBinding contentInclude;

  @NonNull
  public final ConstraintLayout contentLayout;

  public ContentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardIconTitleBinding contentInclude, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.contentInclude = contentInclude;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
