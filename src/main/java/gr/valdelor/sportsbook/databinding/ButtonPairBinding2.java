/*
 * Binds a layout that holds two MaterialButtons under a LinearLayout root. bind looks up the first
 * button and then the second by id, and passes both with the cast root to the constructor. The
 * binding exposes the root and the second button. A missing button ends in a NullPointerException
 * that names its id.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

import com.google.android.material.button.MaterialButton;

public final class ButtonPairBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton secondButton;

  public ButtonPairBinding2(@NonNull LinearLayout rootView, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Finds each view of the layout by its id, as the generated bindings do. */
  @NonNull
  public static ButtonPairBinding2 bind(@NonNull View rootView) {
    // id starts at the first button and moves to the second before that lookup, so the throw below
    // names whichever button was not found.
    int id = R.id.firstButton;
    MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
    if (firstButton != null) {
      id = R.id.secondButton;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton != null) {
        return new ButtonPairBinding2((LinearLayout) rootView, firstButton, secondButton);
      }
    }
    throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
  }
}
