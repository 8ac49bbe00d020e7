package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a casino game item. It combines a ComposeView, a constraint Group, classic image and text
 * views, and a nested more-info binding.
 */
public final class CasinoGameItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView casinoLottieAnimation;

  /**
   * A ConstraintLayout Group sets visibility for the views it references. Changing the visibility
   * of those views one by one may be overridden by the group.
   */
  @NonNull
  public final Group groupCasino;

  @NonNull
  public final View itemCasinoImgSelectionBackground;

  /**
   * This is a nested binding. Its child views are reached through its own fields, not through this
   * class.
   */
  @NonNull
  public final CasinoMoreInfoBinding itemCasinoMoreInfo;

  @NonNull
  public final ImageView itemCasinoMoreInfoGameImg;

  /**
   * The fields startIcon and endIcon share a type. Swapping their constructor arguments compiles
   * but swaps their roles.
   */
  @NonNull
  public final AppCompatImageView startIcon;

  @NonNull
  public final AppCompatImageView endIcon;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView subtitle;

  /**
   * There are ten parameters, and several pairs share a type: two AppCompatImageView and two
   * TextView. Keep the argument order aligned with the field order.
   */
  public CasinoGameItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView casinoLottieAnimation, @NonNull Group groupCasino,
      @NonNull View itemCasinoImgSelectionBackground,
      @NonNull CasinoMoreInfoBinding itemCasinoMoreInfo,
      @NonNull ImageView itemCasinoMoreInfoGameImg, @NonNull AppCompatImageView startIcon,
      @NonNull AppCompatImageView endIcon, @NonNull TextView mainTitle, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.casinoLottieAnimation = casinoLottieAnimation;
    this.groupCasino = groupCasino;
    this.itemCasinoImgSelectionBackground = itemCasinoImgSelectionBackground;
    this.itemCasinoMoreInfo = itemCasinoMoreInfo;
    this.itemCasinoMoreInfoGameImg = itemCasinoMoreInfoGameImg;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.mainTitle = mainTitle;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
