package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.betano.sportsbook.R;

/**
 * Holds a header layout that mixes classic views, a Lottie animation view and a ComposeView. Every field is final and set exactly once, in the constructor.
 */
public final class HolderStoriesEnhancedItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView thumbnailStoryGroupTitle;

  @NonNull
  public final TextView thumbnailsStoryGroupTotalStories;

  @NonNull
  public final TextView thumbnailSubtitle;

  @NonNull
  public final Guideline textsGuideLine;

  @NonNull
  public final ComposeView thumbnailRewards;

  private HolderStoriesEnhancedItemBinding(@NonNull ConstraintLayout rootView, @NonNull View sharedView, @NonNull View logoBackground, @NonNull ImageView thumbnailGroupLogo, @NonNull TextView thumbnailGroupName, @NonNull ImageView thumbnailBackgroundImg, @NonNull LottieAnimationView thumbnailLogo, @NonNull TextView thumbnailStoryGroupTitle, @NonNull TextView thumbnailsStoryGroupTotalStories, @NonNull TextView thumbnailSubtitle, @NonNull Guideline textsGuideLine, @NonNull ComposeView thumbnailRewards) {
    this.rootView = rootView;
    this.sharedView = sharedView;
    this.logoBackground = logoBackground;
    this.thumbnailGroupLogo = thumbnailGroupLogo;
    this.thumbnailGroupName = thumbnailGroupName;
    this.thumbnailBackgroundImg = thumbnailBackgroundImg;
    this.thumbnailLogo = thumbnailLogo;
    this.thumbnailStoryGroupTitle = thumbnailStoryGroupTitle;
    this.thumbnailsStoryGroupTotalStories = thumbnailsStoryGroupTotalStories;
    this.thumbnailSubtitle = thumbnailSubtitle;
    this.textsGuideLine = textsGuideLine;
    this.thumbnailRewards = thumbnailRewards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_stories_enhanced_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderStoriesEnhancedItemBinding bind(@NonNull View rootView) {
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

      id = R.id.thumbnailStoryGroupTitle;
      TextView thumbnailStoryGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailStoryGroupTitle == null) {
        break missingId;
      }

      id = R.id.thumbnailsStoryGroupTotalStories;
      TextView thumbnailsStoryGroupTotalStories = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailsStoryGroupTotalStories == null) {
        break missingId;
      }

      id = R.id.thumbnailSubtitle;
      TextView thumbnailSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailSubtitle == null) {
        break missingId;
      }

      id = R.id.textsGuideLine;
      Guideline textsGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (textsGuideLine == null) {
        break missingId;
      }

      id = R.id.thumbnailRewards;
      ComposeView thumbnailRewards = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRewards == null) {
        break missingId;
      }

      return new HolderStoriesEnhancedItemBinding((ConstraintLayout) rootView, sharedView, logoBackground, thumbnailGroupLogo, thumbnailGroupName, thumbnailBackgroundImg, thumbnailLogo, thumbnailStoryGroupTitle, thumbnailsStoryGroupTotalStories, thumbnailSubtitle, textsGuideLine, thumbnailRewards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
