/*
 * Pairs a ConstraintLayout root with a single OptInButtonView child as typed fields. Only the
 * constructor and getRoot exist, so the caller resolves both views itself.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class OptInButtonBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView optInButton;

  public OptInButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView optInButton) {
    this.rootView = rootView;
    this.optInButton = optInButton;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
