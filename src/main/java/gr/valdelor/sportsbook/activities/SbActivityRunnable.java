/*
 * Runnable selected by id. Id 0 records a login analytics event and then asks for notification
 * permission. Any other id shows the lotto sportsbook tab tutorial.
 */
package gr.valdelor.sportsbook.activities;

public final class SbActivityRunnable implements Runnable {
    public final int id;
    public final SbActivity activity;

    public SbActivityRunnable(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.id) {
            case 0:
                SbActivity sbActivity = this.activity;
                // The event is tracked before the permission request, so it is recorded even if
                // the prompt interrupts the activity.
                sbActivity.analytics.track("Login", "SportsBookActivity", false, false);
                sbActivity.requestNotificationPermission();
                return;
            default:
                // Runs for every id other than 0.
                this.activity.tutorialHelper.show("lotto_sportsbook_tab_tutorial");
                return;
        }
    }
}
