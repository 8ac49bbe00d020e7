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
import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

/**
 * Holds a status row: a divider, an inner container, two icons, a text view and a Lottie animation.
 */
public final class HolderStoriesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View sharedView;

  @NonNull
  public final View logoBackground;

  @NonNull
  public final ImageView thumbnailGroupLogo;

  @NonNull
  public final TextView thumbnailGroupName;

  @NonNull
  public final ImageView thumbnailBackgroundImg;

  @NonNull
  public final LottieAnimationView thumbnailLogo;

  private HolderStoriesItemBinding(@NonNull ConstraintLayout rootView, @NonNull View sharedView, @NonNull View logoBackground, @NonNull ImageView thumbnailGroupLogo, @NonNull TextView thumbnailGroupName, @NonNull ImageView thumbnailBackgroundImg, @NonNull LottieAnimationView thumbnailLogo) {
    this.rootView = rootView;
    this.sharedView = sharedView;
    this.logoBackground = logoBackground;
    this.thumbnailGroupLogo = thumbnailGroupLogo;
    this.thumbnailGroupName = thumbnailGroupName;
    this.thumbnailBackgroundImg = thumbnailBackgroundImg;
    this.thumbnailLogo = thumbnailLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoriesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_stories_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoriesItemBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.sharedView;
      View sharedView = ViewBindings.findChildViewById(rootView, id);
      if (sharedView == null) {
        break missingId;
      }

      id = R.id.logoBackground;
      View logoBackground = ViewBindings.findChildViewById(rootView, id);
      if (logoBackground == null) {
        break missingId;
      }

      id = R.id.thumbnailGroupLogo;
      ImageView thumbnailGroupLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGroupLogo == null) {
        break missingId;
      }

      id = R.id.thumbnailGroupName;
      TextView thumbnailGroupName = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailGroupName == null) {
        break missingId;
      }

      id = R.id.thumbnailBackgroundImg;
      ImageView thumbnailBackgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailBackgroundImg == null) {
        break missingId;
      }

      id = R.id.thumbnailLogo;
      LottieAnimationView thumbnailLogo = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailLogo == null) {
        break missingId;
      }

      return new HolderStoriesItemBinding((ConstraintLayout) rootView, sharedView, logoBackground, thumbnailGroupLogo, thumbnailGroupName, thumbnailBackgroundImg, thumbnailLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
