/*
 * Holds the views of a LinearLayout root containing a media3 PlayerView, an included
 * CategoryHeaderBinding, images, flows and constraint layouts. Six of its ten fields are @Nullable
 * and may hold null, so code using them must check first; rootView, toolbarInclude, secondImage
 * and playerView are expected to be non-null.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

public final class PlayerCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final ConstraintLayout firstConstraint;

  @Nullable
  public final ConstraintLayout secondConstraint;

  @Nullable
  public final Flow firstFlow;

  @Nullable
  public final Flow secondFlow;

  @NonNull
  public final CategoryHeaderBinding toolbarInclude;

  @Nullable
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @Nullable
  public final View dividerView;

  /**
   * Only the view is held here; this class sets no player on it.
   */
  @NonNull
  public final PlayerView playerView;

  // the card view is accepted but not kept as a field
  public PlayerCardBinding(@NonNull LinearLayout rootView,
      @Nullable ConstraintLayout firstConstraint, @Nullable ConstraintLayout secondConstraint,
      @NonNull CardView cardView, @Nullable Flow firstFlow, @Nullable Flow secondFlow,
      @NonNull CategoryHeaderBinding toolbarInclude, @Nullable ImageView firstImage,
      @NonNull ImageView secondImage, @Nullable View dividerView,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.firstConstraint = firstConstraint;
    this.secondConstraint = secondConstraint;
    this.firstFlow = firstFlow;
    this.secondFlow = secondFlow;
    this.toolbarInclude = toolbarInclude;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.dividerView = dividerView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
