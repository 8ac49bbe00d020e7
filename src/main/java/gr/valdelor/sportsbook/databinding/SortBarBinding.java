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
 * Binding of an included layout (the campaign page's open prediction): its title, description, lock time, chosen answer and the change button.
 */
public final class SortBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changePrediction;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView locksText;

  @NonNull
  public final TextView predictionText;

  @NonNull
  public final TextView title;

  private SortBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changePrediction, @NonNull TextView description, @NonNull TextView locksText, @NonNull TextView predictionText, @NonNull TextView title) {
    this.rootView = rootView;
    this.changePrediction = changePrediction;
    this.description = description;
    this.locksText = locksText;
    this.predictionText = predictionText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sort_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortBarBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.changePrediction;
      TextView changePrediction = ViewBindings.findChildViewById(rootView, id);
      if (changePrediction == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.locksText;
      TextView locksText = ViewBindings.findChildViewById(rootView, id);
      if (locksText == null) {
        break missingId;
      }

      id = R.id.predictionText;
      TextView predictionText = ViewBindings.findChildViewById(rootView, id);
      if (predictionText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SortBarBinding((ConstraintLayout) rootView, changePrediction, description, locksText, predictionText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
