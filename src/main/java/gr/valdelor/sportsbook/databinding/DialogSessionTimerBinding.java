package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import common.widgets.ClickableFrameLayout;
import com.betano.sportsbook.R;

/**
 * Session timer dialog (merged into SessionTimerDialogView): login time and date, profit and loss, the auto-logout countdown and the two buttons with their inactivity countdown.
 */
public final class DialogSessionTimerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View loginTimeLayout;

  @NonNull
  public final Chronometer loginClock;

  @NonNull
  public final TextView loginDate;

  @NonNull
  public final View sessionStartTimeContainer;

  @NonNull
  public final TextView moreThanXMinutesMessageView;

  @NonNull
  public final TextView playerProtectionHint;

  @NonNull
  public final View profitAndLossLayout;

  @NonNull
  public final TextView profitAmount;

  @NonNull
  public final TextView lossesAmount;

  @NonNull
  public final View countdownClockLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView buttonsInactivityTimer;

  @NonNull
  public final ClickableFrameLayout stayLoggedInButton;

  @NonNull
  public final TextView stayLoggedInButtonText;

  @NonNull
  public final ClickableFrameLayout logoutButton;

  private DialogSessionTimerBinding(@NonNull View rootView, @NonNull View loginTimeLayout, @NonNull Chronometer loginClock, @NonNull TextView loginDate, @NonNull View sessionStartTimeContainer, @NonNull TextView moreThanXMinutesMessageView, @NonNull TextView playerProtectionHint, @NonNull View profitAndLossLayout, @NonNull TextView profitAmount, @NonNull TextView lossesAmount, @NonNull View countdownClockLayout, @NonNull TextView timerText, @NonNull TextView buttonsInactivityTimer, @NonNull ClickableFrameLayout stayLoggedInButton, @NonNull TextView stayLoggedInButtonText, @NonNull ClickableFrameLayout logoutButton) {
    this.rootView = rootView;
    this.loginTimeLayout = loginTimeLayout;
    this.loginClock = loginClock;
    this.loginDate = loginDate;
    this.sessionStartTimeContainer = sessionStartTimeContainer;
    this.moreThanXMinutesMessageView = moreThanXMinutesMessageView;
    this.playerProtectionHint = playerProtectionHint;
    this.profitAndLossLayout = profitAndLossLayout;
    this.profitAmount = profitAmount;
    this.lossesAmount = lossesAmount;
    this.countdownClockLayout = countdownClockLayout;
    this.timerText = timerText;
    this.buttonsInactivityTimer = buttonsInactivityTimer;
    this.stayLoggedInButton = stayLoggedInButton;
    this.stayLoggedInButtonText = stayLoggedInButtonText;
    this.logoutButton = logoutButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionTimerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.dialog_session_timer, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogSessionTimerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.loginTimeLayout;
      View loginTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTimeLayout == null) {
        break missingId;
      }

      id = R.id.loginClock;
      Chronometer loginClock = ViewBindings.findChildViewById(rootView, id);
      if (loginClock == null) {
        break missingId;
      }

      id = R.id.loginDate;
      TextView loginDate = ViewBindings.findChildViewById(rootView, id);
      if (loginDate == null) {
        break missingId;
      }

      id = R.id.sessionStartTimeContainer;
      View sessionStartTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (sessionStartTimeContainer == null) {
        break missingId;
      }

      id = R.id.moreThanXMinutesMessageView;
      TextView moreThanXMinutesMessageView = ViewBindings.findChildViewById(rootView, id);
      if (moreThanXMinutesMessageView == null) {
        break missingId;
      }

      id = R.id.playerProtectionHint;
      TextView playerProtectionHint = ViewBindings.findChildViewById(rootView, id);
      if (playerProtectionHint == null) {
        break missingId;
      }

      id = R.id.profitAndLossLayout;
      View profitAndLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (profitAndLossLayout == null) {
        break missingId;
      }

      id = R.id.profitAmount;
      TextView profitAmount = ViewBindings.findChildViewById(rootView, id);
      if (profitAmount == null) {
        break missingId;
      }

      id = R.id.lossesAmount;
      TextView lossesAmount = ViewBindings.findChildViewById(rootView, id);
      if (lossesAmount == null) {
        break missingId;
      }

      id = R.id.countdownClockLayout;
      View countdownClockLayout = ViewBindings.findChildViewById(rootView, id);
      if (countdownClockLayout == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.buttonsInactivityTimer;
      TextView buttonsInactivityTimer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsInactivityTimer == null) {
        break missingId;
      }

      id = R.id.stayLoggedInButton;
      ClickableFrameLayout stayLoggedInButton = ViewBindings.findChildViewById(rootView, id);
      if (stayLoggedInButton == null) {
        break missingId;
      }

      id = R.id.stayLoggedInButtonText;
      TextView stayLoggedInButtonText = ViewBindings.findChildViewById(rootView, id);
      if (stayLoggedInButtonText == null) {
        break missingId;
      }

      id = R.id.logoutButton;
      ClickableFrameLayout logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      return new DialogSessionTimerBinding(rootView, loginTimeLayout, loginClock, loginDate, sessionStartTimeContainer, moreThanXMinutesMessageView, playerProtectionHint, profitAndLossLayout, profitAmount, lossesAmount, countdownClockLayout, timerText, buttonsInactivityTimer, stayLoggedInButton, stayLoggedInButtonText, logoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
