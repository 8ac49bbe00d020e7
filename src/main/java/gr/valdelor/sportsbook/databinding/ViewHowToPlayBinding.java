package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import loyalty.customviews.howtoplay.header.HowToPlayHeaderView;
import loyalty.customviews.howtoplay.instructions.HowToPlayInstructionsCarouselView;
import loyalty.customviews.howtoplay.tc.HowToPlayTermsView;

/**
 * How-to-play screen body merged into its vertical LinearLayout host: the header, the instructions carousel and the terms section.
 */
public final class ViewHowToPlayBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HowToPlayHeaderView headerView;

  @NonNull
  public final HowToPlayInstructionsCarouselView carouselView;

  @NonNull
  public final HowToPlayTermsView termsConditionsView;

  private ViewHowToPlayBinding(@NonNull View rootView, @NonNull HowToPlayHeaderView headerView, @NonNull HowToPlayInstructionsCarouselView carouselView, @NonNull HowToPlayTermsView termsConditionsView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.carouselView = carouselView;
    this.termsConditionsView = termsConditionsView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.headerView;
      HowToPlayHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      HowToPlayInstructionsCarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.termsConditionsView;
      HowToPlayTermsView termsConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsView == null) {
        break missingId;
      }

      return new ViewHowToPlayBinding(rootView, headerView, carouselView, termsConditionsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
