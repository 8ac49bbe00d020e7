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
 * Panic button footer: the hold-to-fill button layout (its background holds the clip layer), the lock icon, the two texts and the support button.
 */
public final class RowPanicButtonFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View panicButtonLayout;

  @NonNull
  public final ImageView lockImg;

  @NonNull
  public final TextView exclusionTxt;

  @NonNull
  public final TextView excludedTxt;

  @NonNull
  public final View supportBtn;

  private RowPanicButtonFooterBinding(@NonNull ConstraintLayout rootView, @NonNull View panicButtonLayout, @NonNull ImageView lockImg, @NonNull TextView exclusionTxt, @NonNull TextView excludedTxt, @NonNull View supportBtn) {
    this.rootView = rootView;
    this.panicButtonLayout = panicButtonLayout;
    this.lockImg = lockImg;
    this.exclusionTxt = exclusionTxt;
    this.excludedTxt = excludedTxt;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPanicButtonFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPanicButtonFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_panic_button_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPanicButtonFooterBinding bind(@NonNull View rootView) {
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

      id = R.id.exclusionTxt;
      TextView exclusionTxt = ViewBindings.findChildViewById(rootView, id);
      if (exclusionTxt == null) {
        break missingId;
      }

      id = R.id.excludedTxt;
      TextView excludedTxt = ViewBindings.findChildViewById(rootView, id);
      if (excludedTxt == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      View supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      return new RowPanicButtonFooterBinding((ConstraintLayout) rootView, panicButtonLayout, lockImg, exclusionTxt, excludedTxt, supportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
