/*
 * Handles a successful territory lookup during login: it may save the selected identifiers, then
 * clears the loading state and retries login.
 */
package common.activities;

import common.helpers.ResultCallbackTask;
import common.models.TerritoryDto;

public final class TerritoryCheckCallback extends ResultCallbackTask {

    public final LoginActivity activity;

    public final String selectedTerritory;

    public final String selectedRegion;

    public TerritoryCheckCallback(LoginActivity activity, String selectedTerritory, String selectedRegion) {
        this.activity = activity;
        this.selectedTerritory = selectedTerritory;
        this.selectedRegion = selectedRegion;
    }

    @Override
    public final void onSuccess(Object obj) {
        LoginActivity activity = this.activity;
        // The result must be a TerritoryDto, or the cast throws ClassCastException.
        TerritoryDto territory = (TerritoryDto) obj;
        // Identifiers are saved only if all four conditions hold: isKzn() is true, the
        // keep-logged-in switch is on, and both selections are non-null. Otherwise login proceeds
        // without saving.
        if (territory.isKzn() && activity.keepLoggedInSwitch.isChecked() && this.selectedTerritory != null && this.selectedRegion != null) {
            activity.saveLoginIdentifiers(this.selectedTerritory, this.selectedRegion);
        }
        int NO_VALUE = LoginActivity.NO_VALUE;
        // Loading is cleared before login is retried with true, unlike the false passed from the
        // keyboard listener.
        activity.setLoadingState(false);
        activity.validateAndLogin(true);
    }

}
