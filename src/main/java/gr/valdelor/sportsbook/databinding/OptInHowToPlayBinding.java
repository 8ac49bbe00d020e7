/*
 * Holds a coordinator layout root with a material action button, an opt-in button view, a content
 * linear layout and a how-to-play view, and returns the coordinator from getRoot.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import loyalty.customviews.common.optinButton.OptInButtonView;
import loyalty.customviews.howtoplay.HowToPlayView;

public final class OptInHowToPlayBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final OptInButtonView optInButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final HowToPlayView howToPlayView;

  /**
   * Each argument is stored unchanged with no lookup. The two buttons have different types, so the
   * compiler rejects passing them swapped.
   */
  public OptInHowToPlayBinding(@NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialButton actionButton, @NonNull OptInButtonView optInButton,
      @NonNull LinearLayout contentLayout, @NonNull HowToPlayView howToPlayView) {
    this.coordinatorLayout = coordinatorLayout;
    this.actionButton = actionButton;
    this.optInButton = optInButton;
    this.contentLayout = contentLayout;
    this.howToPlayView = howToPlayView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return coordinatorLayout;
  }
}
