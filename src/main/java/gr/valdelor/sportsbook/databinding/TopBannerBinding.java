package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.betano.sportsbook.R;
import common.services.responsible_gaming.self_exclusion.ui.SelfExclusionView;

/**
 * Top banner (v2): logos and timers rows (login, betting and activity time, clock), the self-exclusion view and the session info chip group (twice: in the timers row and at the banner).
 */
public final class TopBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTopBanner;

  @NonNull
  public final LinearLayout logos;

  @NonNull
  public final LinearLayout timers;

  @NonNull
  public final View loginTimerContainer;

  @NonNull
  public final TextView loginTime;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final View bettingTimeContainer;

  @NonNull
  public final TextView bettingTime;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final TextView clock;

  @NonNull
  public final SelfExclusionView selfExclusion;

  @NonNull
  public final ChipGroupBinding sessionInfo;

  @NonNull
  public final ChipGroupBinding icSessionInfoTopBanner;

  private TopBannerBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTopBanner, @NonNull LinearLayout logos, @NonNull LinearLayout timers, @NonNull View loginTimerContainer, @NonNull TextView loginTime, @NonNull TextView clockText, @NonNull View bettingTimeContainer, @NonNull TextView bettingTime, @NonNull TextView activityTime, @NonNull TextView clock, @NonNull SelfExclusionView selfExclusion, @NonNull ChipGroupBinding sessionInfo, @NonNull ChipGroupBinding icSessionInfoTopBanner) {
    this.rootView = rootView;
    this.llTopBanner = llTopBanner;
    this.logos = logos;
    this.timers = timers;
    this.loginTimerContainer = loginTimerContainer;
    this.loginTime = loginTime;
    this.clockText = clockText;
    this.bettingTimeContainer = bettingTimeContainer;
    this.bettingTime = bettingTime;
    this.activityTime = activityTime;
    this.clock = clock;
    this.selfExclusion = selfExclusion;
    this.sessionInfo = sessionInfo;
    this.icSessionInfoTopBanner = icSessionInfoTopBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBannerBinding bind(@NonNull View rootView) {
    // The variable holds the id of the view being looked up, so a missing view is named in the exception.
    int id;
    missingId: {
      id = R.id.llTopBanner;
      LinearLayout llTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (llTopBanner == null) {
        break missingId;
      }

      id = R.id.logos;
      LinearLayout logos = ViewBindings.findChildViewById(rootView, id);
      if (logos == null) {
        break missingId;
      }

      id = R.id.timers;
      LinearLayout timers = ViewBindings.findChildViewById(rootView, id);
      if (timers == null) {
        break missingId;
      }

      id = R.id.loginTimerContainer;
      View loginTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginTimerContainer == null) {
        break missingId;
      }

      id = R.id.loginTime;
      TextView loginTime = ViewBindings.findChildViewById(rootView, id);
      if (loginTime == null) {
        break missingId;
      }

      id = R.id.clockText;
      TextView clockText = ViewBindings.findChildViewById(rootView, id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.bettingTimeContainer;
      View bettingTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bettingTimeContainer == null) {
        break missingId;
      }

      id = R.id.bettingTime;
      TextView bettingTime = ViewBindings.findChildViewById(rootView, id);
      if (bettingTime == null) {
        break missingId;
      }

      id = R.id.activityTime;
      TextView activityTime = ViewBindings.findChildViewById(rootView, id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.selfExclusion;
      SelfExclusionView selfExclusion = ViewBindings.findChildViewById(rootView, id);
      if (selfExclusion == null) {
        break missingId;
      }

      id = R.id.sessionInfo;
      View sessionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sessionInfo == null) {
        break missingId;
      }
      ChipGroupBinding binding_sessionInfo = ChipGroupBinding.bind(sessionInfo);

      id = R.id.icSessionInfoTopBanner;
      View icSessionInfoTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (icSessionInfoTopBanner == null) {
        break missingId;
      }
      ChipGroupBinding binding_icSessionInfoTopBanner = ChipGroupBinding.bind(icSessionInfoTopBanner);

      return new TopBannerBinding((ConstraintLayout) rootView, llTopBanner, logos, timers, loginTimerContainer, loginTime, clockText, bettingTimeContainer, bettingTime, activityTime, clock, selfExclusion, binding_sessionInfo, binding_icSessionInfoTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
