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
 * Binding for a row layout with a LinearLayout as the root. This is the risk-level slider's binding, which RiskLevelService inflates; fields carry the names RiskLevelSliderView reads.
 */
public final class DialogSliderRiskLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final TextView closeTimer;

  @NonNull
  public final ClickableFrameLayout primaryOptionButton;

  private DialogSliderRiskLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLayout, @NonNull AppCompatTextView footerText, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatImageButton closeButton, @NonNull TextView closeTimer, @NonNull ClickableFrameLayout primaryOptionButton) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.footerText = footerText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.closeButton = closeButton;
    this.closeTimer = closeTimer;
    this.primaryOptionButton = primaryOptionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSliderRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSliderRiskLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_slider_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSliderRiskLevelBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.footerText;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      return new DialogSliderRiskLevelBinding((LinearLayout) rootView, rootLayout, footerText, titleText, subtitleText, closeButton, closeTimer, primaryOptionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
