/*
 * Binds the odds_row layout: a ConstraintLayout root with an icon ImageView and two TextViews, one
 * for a label and one for a rate. Callers either inflate through one of the overloads or bind an
 * existing tree. bind checks the children in the order icon, label, rate and stops at the first
 * absent one, throwing a NullPointerException that names its resource.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.betano.sportsbook.R;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class OddsRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView rateView;

    public OddsRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
            @NonNull TextView labelView, @NonNull TextView rateView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.rateView = rateView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

  @NonNull
  public static OddsRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent, so the row is neither attached nor given a
    // container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OddsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still yields the right layout params; if
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.odds_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OddsRowBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.labelView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.rateView;
      TextView rateView = ViewBindings.findChildViewById(rootView, id);
      if (rateView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a ConstraintLayout, or the
      // cast throws.
      return new OddsRowBinding((ConstraintLayout) rootView, iconView, labelView, rateView);
    }
    // For example, if iconView and labelView are found but rateView is absent, id still holds
    // R.id.rateView, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
