/*
 * Opens a dialog with the notification message, a close button and a mark-read button, and passes
 * it a TopNotificationDismissRunnable built from this listener; that runnable reads back the
 * activity and dto held here.
 */
package gr.valdelor.sportsbook.activities;

import android.view.View;

import com.betano.sportsbook.R;

import common.helpers.AppUtils;

import gr.valdelor.sportsbook.models.TopNotificationDto;

class TopNotificationClickListener implements View.OnClickListener {
  /**
   * Package-visible so TopNotificationDismissRunnable can reach the activity and dto.
   */
  final SbActivity activity;
  final String message;
  final TopNotificationDto dto;

  TopNotificationClickListener(SbActivity lastActivity, String message, TopNotificationDto dto) {
    this.activity = lastActivity;
    this.message = message;
    this.dto = dto;
  }

  @Override
  public void onClick(View v) {
    AppUtils.showDialog(
        activity,
        null,
        message,
        AppUtils.getString(R.string.generic___close),
        AppUtils.getString(R.string.main___top_notification_popup_mark_read_button),
        true,
        null,
        new TopNotificationDismissRunnable(this),
        true);
  }
}
