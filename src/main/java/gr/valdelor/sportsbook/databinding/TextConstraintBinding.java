/*
 * Gives typed access only to a ConstraintLayout root through getRoot. No lookup method exists, so
 * instances come from the constructor with caller-supplied views.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TextConstraintBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  public TextConstraintBinding(@NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
