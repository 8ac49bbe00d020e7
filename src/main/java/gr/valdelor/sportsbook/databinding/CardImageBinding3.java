/*
 * Holds direct references to four views of a constraint-layout card: the root, an assistant image,
 * a divider view and a main image. Callers build it by passing views that have already been found.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView assistantImage;

  @NonNull
  public final View division;

  @NonNull
  public final ImageView image;

  /**
   * Nine views are accepted, but only four are kept as fields, so the five text views passed in
   * cannot be reached through this binding.
   */
  public CardImageBinding3(@NonNull View division, @NonNull ImageView assistantImage,
      @NonNull ImageView image, @NonNull TextView incentiveText,
      @NonNull TextView lowerRightLabel, @NonNull TextView offerText,
      @NonNull TextView upperLeftLabel, @NonNull TextView upperRightLabel,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.assistantImage = assistantImage;
    this.division = division;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
