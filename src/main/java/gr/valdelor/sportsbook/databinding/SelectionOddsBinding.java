package gr.valdelor.sportsbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included selection layout of ParticipantScoreBinding; no caller reads a child
 * view of it, so bind only wraps the included view as the root.
 */
public final class SelectionOddsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public SelectionOddsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionOddsBinding bind(@NonNull View rootView) {
    return new SelectionOddsBinding(rootView);
  }
}
