package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the campaign countdown included in CardWithIconsBinding: the day, hour and minute
 * values and their labels (CampaignDetailsViewHolder.applyTextColor colours all six).
 */
public final class CampaignTimerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView daysText;

  @NonNull
  public final TextView dayLabel;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView hourLabel;

  @NonNull
  public final TextView minutesText;

  @NonNull
  public final TextView minuteLabel;

  public CampaignTimerBinding(@NonNull View rootView, @NonNull TextView daysText,
      @NonNull TextView dayLabel, @NonNull TextView hoursText, @NonNull TextView hourLabel,
      @NonNull TextView minutesText, @NonNull TextView minuteLabel) {
    this.rootView = rootView;
    this.daysText = daysText;
    this.dayLabel = dayLabel;
    this.hoursText = hoursText;
    this.hourLabel = hourLabel;
    this.minutesText = minutesText;
    this.minuteLabel = minuteLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
