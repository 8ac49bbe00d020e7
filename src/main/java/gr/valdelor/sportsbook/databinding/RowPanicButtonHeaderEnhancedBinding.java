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
 * Enhanced panic button header: the container that takes the touch, the fill/ripple overlay, the hand and lock icons and the titles of both states.
 */
public final class RowPanicButtonHeaderEnhancedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final View overlay;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleExcluded;

  @NonNull
  public final TextView subtitleExcluded;

  @NonNull
  public final ImageView handIcon;

  @NonNull
  public final ImageView lockIcon;

  private RowPanicButtonHeaderEnhancedBinding(@NonNull ConstraintLayout rootView, @NonNull View container, @NonNull View overlay, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView titleExcluded, @NonNull TextView subtitleExcluded, @NonNull ImageView handIcon, @NonNull ImageView lockIcon) {
    this.rootView = rootView;
    this.container = container;
    this.overlay = overlay;
    this.title = title;
    this.subtitle = subtitle;
    this.titleExcluded = titleExcluded;
    this.subtitleExcluded = subtitleExcluded;
    this.handIcon = handIcon;
    this.lockIcon = lockIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonHeaderEnhancedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPanicButtonHeaderEnhancedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_panic_button_header_enhanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPanicButtonHeaderEnhancedBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleExcluded;
      TextView titleExcluded = ViewBindings.findChildViewById(rootView, id);
      if (titleExcluded == null) {
        break missingId;
      }

      id = R.id.subtitleExcluded;
      TextView subtitleExcluded = ViewBindings.findChildViewById(rootView, id);
      if (subtitleExcluded == null) {
        break missingId;
      }

      id = R.id.handIcon;
      ImageView handIcon = ViewBindings.findChildViewById(rootView, id);
      if (handIcon == null) {
        break missingId;
      }

      id = R.id.lockIcon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      return new RowPanicButtonHeaderEnhancedBinding((ConstraintLayout) rootView, container, overlay, title, subtitle, titleExcluded, subtitleExcluded, handIcon, lockIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
