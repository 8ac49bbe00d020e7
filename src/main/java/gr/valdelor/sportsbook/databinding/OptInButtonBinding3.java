/*
 * Holds an OptInButtonView inside a ConstraintLayout root. Instances come only from the public
 * constructor, and getRoot returns the root view.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import loyalty.customviews.common.optinButton.OptInButtonView;

public final class OptInButtonBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OptInButtonView optInButton;

  public OptInButtonBinding3(@NonNull ConstraintLayout rootView,
      @NonNull OptInButtonView optInButton) {
    this.rootView = rootView;
    this.optInButton = optInButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
