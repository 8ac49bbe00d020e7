package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;

/**
 * The tutorial bubble: its container, the body container the page is added to, and the arrows above and below it.
 */
public final class TutorialBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout tutorialBubbleContainer;

  @NonNull
  public final FrameLayout tutorialBodyContainer;

  @NonNull
  public final ImageView aboveArrowIcon;

  @NonNull
  public final ImageView belowArrowIcon;

  private TutorialBubbleBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout tutorialBubbleContainer, @NonNull FrameLayout tutorialBodyContainer, @NonNull ImageView aboveArrowIcon, @NonNull ImageView belowArrowIcon) {
    this.rootView = rootView;
    this.tutorialBubbleContainer = tutorialBubbleContainer;
    this.tutorialBodyContainer = tutorialBodyContainer;
    this.aboveArrowIcon = aboveArrowIcon;
    this.belowArrowIcon = belowArrowIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.tutorial_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialBubbleBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.tutorialBubbleContainer;
      ConstraintLayout tutorialBubbleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBubbleContainer == null) {
        break missingId;
      }

      id = R.id.tutorialBodyContainer;
      FrameLayout tutorialBodyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tutorialBodyContainer == null) {
        break missingId;
      }

      id = R.id.aboveArrowIcon;
      ImageView aboveArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboveArrowIcon == null) {
        break missingId;
      }

      id = R.id.belowArrowIcon;
      ImageView belowArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (belowArrowIcon == null) {
        break missingId;
      }

      return new TutorialBubbleBinding((ConstraintLayout) rootView, tutorialBubbleContainer, tutorialBodyContainer, aboveArrowIcon, belowArrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
