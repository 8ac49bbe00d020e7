package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Panic button header row: the hold-to-fill button layout (its background holds the clip layer), the lock icons and the two texts.
 */
public final class RowPanicButtonHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View panicButtonLayout;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final ImageView openLockImg;

  @NonNull
  public final TextView exclusion;

  @NonNull
  public final TextView excluded;

  private RowPanicButtonHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View panicButtonLayout, @NonNull ImageView lockImg, @NonNull ImageView openLockImg, @NonNull TextView exclusion, @NonNull TextView excluded) {
    this.rootView = rootView;
    this.panicButtonLayout = panicButtonLayout;
    this.lockImg = lockImg;
    this.openLockImg = openLockImg;
    this.exclusion = exclusion;
    this.excluded = excluded;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPanicButtonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_panic_button_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPanicButtonHeaderBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.panicButtonLayout;
      View panicButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (panicButtonLayout == null) {
        break missingId;
      }

      id = R.id.lockImg;
      ImageView lockImg = ViewBindings.findChildViewById(rootView, id);
      if (lockImg == null) {
        break missingId;
      }

      id = R.id.openLockImg;
      ImageView openLockImg = ViewBindings.findChildViewById(rootView, id);
      if (openLockImg == null) {
        break missingId;
      }

      id = R.id.exclusion;
      TextView exclusion = ViewBindings.findChildViewById(rootView, id);
      if (exclusion == null) {
        break missingId;
      }

      id = R.id.excluded;
      TextView excluded = ViewBindings.findChildViewById(rootView, id);
      if (excluded == null) {
        break missingId;
      }

      return new RowPanicButtonHeaderBinding((ConstraintLayout) rootView, panicButtonLayout, lockImg, openLockImg, exclusion, excluded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
