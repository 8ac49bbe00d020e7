/*
 * Inflates or binds a layout with a constraint-layout root and two text views. The returned
 * binding keeps its root in a private field, reached through getRoot. Both inflate overloads end
 * in bind, which looks up the event-name text first and the start-time text second.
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

/**
 * Holds, under a constraint root, the views its users read: the pre-event chat header's event name and start time.
 */
public final class TwoTextBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every instance
   * has passed both lookups.
   */
  private TwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView tvEventName, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly. When it is false, a given parent only supplies the root's layout params.
    View root = inflater.inflate(R.layout.two_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoTextBinding2 bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new TwoTextBinding2((ConstraintLayout) rootView, tvEventName, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
