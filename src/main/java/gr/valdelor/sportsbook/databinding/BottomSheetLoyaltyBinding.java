package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;
import loyalty.customviews.common.ErrorPageView;

/**
 * Loyalty bottom sheet: the tap-out space, the header with its back and how-to-play buttons and title, the navigation host and the error page.
 */
public final class BottomSheetLoyaltyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bTopSpace;

  @NonNull
  public final View sheetHeaderView;

  @NonNull
  public final ImageView bBack;

  @NonNull
  public final LottieAnimationView bHowToPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final FrameLayout errorPageContainer;

  @NonNull
  public final ErrorPageView errorPageView;

  private BottomSheetLoyaltyBinding(@NonNull ConstraintLayout rootView, @NonNull View bTopSpace, @NonNull View sheetHeaderView, @NonNull ImageView bBack, @NonNull LottieAnimationView bHowToPlay, @NonNull TextView tvTitle, @NonNull FragmentContainerView navHostFragment, @NonNull FrameLayout errorPageContainer, @NonNull ErrorPageView errorPageView) {
    this.rootView = rootView;
    this.bTopSpace = bTopSpace;
    this.sheetHeaderView = sheetHeaderView;
    this.bBack = bBack;
    this.bHowToPlay = bHowToPlay;
    this.tvTitle = tvTitle;
    this.navHostFragment = navHostFragment;
    this.errorPageContainer = errorPageContainer;
    this.errorPageView = errorPageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoyaltyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoyaltyBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.bTopSpace;
      View bTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (bTopSpace == null) {
        break missingId;
      }

      id = R.id.sheetHeaderView;
      View sheetHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (sheetHeaderView == null) {
        break missingId;
      }

      id = R.id.bBack;
      ImageView bBack = ViewBindings.findChildViewById(rootView, id);
      if (bBack == null) {
        break missingId;
      }

      id = R.id.bHowToPlay;
      LottieAnimationView bHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (bHowToPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.errorPageContainer;
      FrameLayout errorPageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPageContainer == null) {
        break missingId;
      }

      id = R.id.errorPageView;
      ErrorPageView errorPageView = ViewBindings.findChildViewById(rootView, id);
      if (errorPageView == null) {
        break missingId;
      }

      return new BottomSheetLoyaltyBinding((ConstraintLayout) rootView, bTopSpace, sheetHeaderView, bBack, bHowToPlay, tvTitle, navHostFragment, errorPageContainer, errorPageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
