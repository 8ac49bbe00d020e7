/*
 * Runnable selected by id. Id 0 recreates SbActivity. Any other id launches the casino with a
 * no-action launch parcel.
 */
package gr.valdelor.sportsbook.activities;

import common.models.CasinoLaunchParcel;

public final class SbActivityTask implements Runnable {
    public final int id;
    public final SbActivity activity;

    public SbActivityTask(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = SbActivity.REQUEST_CODE;
                // recreate() rebuilds the activity, so anything relying on the current instance's
                // state must be saved beforehand.
                sbActivity.recreate();
                return;
            default:
                int i3 = SbActivity.REQUEST_CODE;
                // The no-action parcel opens the casino without a follow-up action.
                sbActivity.launchCasinoGame(CasinoLaunchParcel.Companion.getNoActionLaunchParcel());
                return;
        }
    }
}
