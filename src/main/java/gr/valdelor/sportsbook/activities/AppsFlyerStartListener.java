/*
 * Starts the attribution SDK whenever a territory configuration refresh completes. Each refresh
 * calls the activity's appsFlyerStarter with a request tagged with the SPORTSBOOK source and the
 * activity itself.
 */
package gr.valdelor.sportsbook.activities;

import com.selrinix.appsflyer.model.AppsFlyerStartRequest;
import com.selrinix.appsflyer.model.AppsFlyerStartSource;

import common.helpers.TerritoryManager;

public final class AppsFlyerStartListener implements TerritoryManager.ConfigRefreshListener {
    public final SbActivity activity;

    public AppsFlyerStartListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.helpers.TerritoryManager.ConfigRefreshListener
    public final void onRefresh() {
        // The activity is passed into the request as well as owning the starter, so the SDK start
        // is tied to this activity instance.
        int i = SbActivity.REQUEST_CODE;
        SbActivity sbActivity = this.activity;
        sbActivity.appsFlyerStarter.start(new AppsFlyerStartRequest(AppsFlyerStartSource.SPORTSBOOK, sbActivity));
    }
}
