package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.betano.sportsbook.R;

/**
 * Instructions carousel merged into its host: the slider title, the pager and the row of page indicators.
 */
public final class ViewHowToPlayInstructionsCarouselBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvSliderTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final LinearLayout pagerIndicatorsContainer;

  private ViewHowToPlayInstructionsCarouselBinding(@NonNull View rootView, @NonNull TextView tvSliderTitle, @NonNull ViewPager2 pager, @NonNull LinearLayout pagerIndicatorsContainer) {
    this.rootView = rootView;
    this.tvSliderTitle = tvSliderTitle;
    this.pager = pager;
    this.pagerIndicatorsContainer = pagerIndicatorsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHowToPlayInstructionsCarouselBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_how_to_play_instructions_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHowToPlayInstructionsCarouselBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tvSliderTitle;
      TextView tvSliderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSliderTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pagerIndicatorsContainer;
      LinearLayout pagerIndicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorsContainer == null) {
        break missingId;
      }

      return new ViewHowToPlayInstructionsCarouselBinding(rootView, tvSliderTitle, pager, pagerIndicatorsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
