/*
 * Inflates the row_no_events_league_page layout and binds its ConstraintLayout root and the
 * tv_error TextView. The three-argument inflate delegates to the two-argument one. That one
 * inflates without attaching, finds the text view and builds the binding; the three-argument form
 * then adds the root to the parent only when asked.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class NoEventsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvError;

  public NoEventsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because binding happens before attaching, a missing tv_error throws before anything is added
    // to parent. A true attachToParent with a null parent fails at addView.
    NoEventsBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static NoEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // With attachToRoot false the inflater returns the layout's own root, which is cast to
    // ConstraintLayout below.
    View root = inflater.inflate(R.layout.row_no_events_league_page, parent, false);
    TextView tvError = (TextView) ViewBindings.findChildViewById(root, R.id.tv_error);
    if (tvError == null) {
      String missingId = root.getResources().getResourceName(R.id.tv_error);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new NoEventsBinding((ConstraintLayout) root, tvError);
  }
}
