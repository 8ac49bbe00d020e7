package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import common.widgets.ClickableFrameLayout;

/**
 * Toolbar row with a back button, title and up to two action slots, each text held in a
 * ClickableFrameLayout container.
 */
public final class ActionRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView firstAction;

  @NonNull
  public final ClickableFrameLayout firstActionContainer;

  @NonNull
  public final AppCompatTextView secondAction;

  @NonNull
  public final ClickableFrameLayout secondActionContainer;

  /**
   * The badge is a separate field and is not tied to either action slot in this binding.
   */
  @NonNull
  public final AppCompatTextView badge;

  public ActionRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton backButton, @NonNull TextView titleText,
      @NonNull AppCompatTextView firstAction,
      @NonNull ClickableFrameLayout firstActionContainer,
      @NonNull AppCompatTextView secondAction,
      @NonNull ClickableFrameLayout secondActionContainer, @NonNull AppCompatTextView badge) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.firstAction = firstAction;
    this.firstActionContainer = firstActionContainer;
    this.secondAction = secondAction;
    this.secondActionContainer = secondActionContainer;
    this.badge = badge;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
