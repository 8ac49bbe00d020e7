package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import common.widgets.ClickableFrameLayout;

/**
 * Toolbar row with a back button, title and up to two action slots, each text held in a ClickableFrameLayout container. This is the risk-level popup's binding, which RiskLevelService inflates; fields carry the names RiskLevelPopupView reads.
 */
public final class DialogPopupRiskLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatTextView firstAction;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView closeTimer;

  @NonNull
  public final ClickableFrameLayout primaryOptionButton;

  @NonNull
  public final AppCompatTextView primaryOptionButtonText;

  @NonNull
  public final ClickableFrameLayout secondaryOptionButton;

  private DialogPopupRiskLevelBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView badge, @NonNull AppCompatTextView firstAction, @NonNull AppCompatImageButton closeButton, @NonNull TextView closeTimer, @NonNull ClickableFrameLayout primaryOptionButton, @NonNull AppCompatTextView primaryOptionButtonText, @NonNull ClickableFrameLayout secondaryOptionButton) {
    this.rootView = rootView;
    this.badge = badge;
    this.firstAction = firstAction;
    this.closeButton = closeButton;
    this.closeTimer = closeTimer;
    this.primaryOptionButton = primaryOptionButton;
    this.primaryOptionButtonText = primaryOptionButtonText;
    this.secondaryOptionButton = secondaryOptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupRiskLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_popup_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupRiskLevelBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.badge;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.firstAction;
      AppCompatTextView firstAction = ViewBindings.findChildViewById(rootView, id);
      if (firstAction == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeTimer;
      TextView closeTimer = ViewBindings.findChildViewById(rootView, id);
      if (closeTimer == null) {
        break missingId;
      }

      id = R.id.primaryOptionButton;
      ClickableFrameLayout primaryOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionButton == null) {
        break missingId;
      }

      id = R.id.primaryOptionButtonText;
      AppCompatTextView primaryOptionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (primaryOptionButtonText == null) {
        break missingId;
      }

      id = R.id.secondaryOptionButton;
      ClickableFrameLayout secondaryOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryOptionButton == null) {
        break missingId;
      }

      return new DialogPopupRiskLevelBinding((LinearLayout) rootView, badge, firstAction, closeButton, closeTimer, primaryOptionButton, primaryOptionButtonText, secondaryOptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
