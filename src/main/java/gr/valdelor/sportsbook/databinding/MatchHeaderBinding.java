package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds a header layout that mixes classic views, a Lottie animation view and a ComposeView. Every
 * field is final and set exactly once, in the constructor.
 */
public final class MatchHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * This is a ConstraintLayout separate from rootView. Do not confuse the two: getRoot returns
   * rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView heaGiftArrow;

  @NonNull
  public final AppCompatImageView headerGiftBox;

  @NonNull
  public final TextView logoTv;

  @NonNull
  public final LottieAnimationView matchOverlay;

  /**
   * This is a ComposeView here, while a field with the same name in SwipeRecyclerBinding is a
   * nested binding. Callers must not assume the same type across bindings.
   */
  @NonNull
  public final ComposeView oddsHeaderBack;

  @NonNull
  public final TextView timerHeaderDay;

  @NonNull
  public final TextView timerHeaderMatchday;

  @NonNull
  public final TextView timerHeaderTime;

  public MatchHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout root, @NonNull Guideline guideline,
      @NonNull AppCompatImageView heaGiftArrow, @NonNull AppCompatImageView headerGiftBox,
      @NonNull TextView logoTv, @NonNull LottieAnimationView matchOverlay,
      @NonNull ComposeView oddsHeaderBack, @NonNull TextView timerHeaderDay,
      @NonNull TextView timerHeaderMatchday, @NonNull TextView timerHeaderTime) {
    this.rootView = rootView;
    this.divider = divider;
    this.root = root;
    this.guideline = guideline;
    this.heaGiftArrow = heaGiftArrow;
    this.headerGiftBox = headerGiftBox;
    this.logoTv = logoTv;
    this.matchOverlay = matchOverlay;
    this.oddsHeaderBack = oddsHeaderBack;
    this.timerHeaderDay = timerHeaderDay;
    this.timerHeaderMatchday = timerHeaderMatchday;
    this.timerHeaderTime = timerHeaderTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
