/*
 * Stores the notification title through the activity's setStoredValue and hides its top
 * notification view, using the activity and dto held by the click listener that created it.
 */
package gr.valdelor.sportsbook.activities;

import android.view.View;

class TopNotificationDismissRunnable implements Runnable {

  final TopNotificationClickListener clickListener;

  TopNotificationDismissRunnable(TopNotificationClickListener lambda) {
    this.clickListener = lambda;
  }

  @Override
  public void run() {
    clickListener.activity.setStoredValue(clickListener.dto.getTitle());
    clickListener.activity.topNotificationView.setVisibility(View.GONE);
  }
}
