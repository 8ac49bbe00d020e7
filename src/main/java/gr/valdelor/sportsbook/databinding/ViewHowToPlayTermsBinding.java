package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * Terms section merged into its vertical host: the toggle card with its title and expand icon, and the terms body.
 */
public final class ViewHowToPlayTermsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CardView toggleViewButton;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final ImageView ivExpandCollapseIcon;

  @NonNull
  public final TextView tvTermsAndConditionsBody;

  private ViewHowToPlayTermsBinding(@NonNull View rootView, @NonNull CardView toggleViewButton, @NonNull TextView tvTermsTitle, @NonNull ImageView ivExpandCollapseIcon, @NonNull TextView tvTermsAndConditionsBody) {
    this.rootView = rootView;
    this.toggleViewButton = toggleViewButton;
    this.tvTermsTitle = tvTermsTitle;
    this.ivExpandCollapseIcon = ivExpandCollapseIcon;
    this.tvTermsAndConditionsBody = tvTermsAndConditionsBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayTermsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play_terms, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayTermsBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.toggleViewButton;
      CardView toggleViewButton = ViewBindings.findChildViewById(rootView, id);
      if (toggleViewButton == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.ivExpandCollapseIcon;
      ImageView ivExpandCollapseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapseIcon == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsBody;
      TextView tvTermsAndConditionsBody = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsBody == null) {
        break missingId;
      }

      return new ViewHowToPlayTermsBinding(rootView, toggleViewButton, tvTermsTitle, ivExpandCollapseIcon, tvTermsAndConditionsBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
