/*
 * Reacts to the free-spins push prompt on behalf of SbActivity. Opening a game converts the game
 * view model into a CasinoLaunchParcel and launches it. Dismissing shows a panel built from
 * PanelData with both fields null. Toggling reminders refreshes the betslip with the new reminder
 * flag.
 */
package gr.valdelor.sportsbook.activities;

import androidx.annotation.NonNull;

import arch.navigation_actions.utils.panel.PanelData;

import com.selrinix.casino.model.CasinoGameViewModel;

import common.helpers.notifications.ReliableFreeSpinsPushHelper;
import common.models.CasinoLaunchParcel;

public final class CasinoNotificationListener implements ReliableFreeSpinsPushHelper.ReliableFreeSpinsPushListener {
    public final SbActivity activity;

    public CasinoNotificationListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.helpers.notifications.ReliableFreeSpinsPushHelper.ReliableFreeSpinsPushListener
    public final void onCasinoGameOpened(@NonNull CasinoGameViewModel gameViewModel) {
        // Building the parcel from the view model lets launchCasinoGame stay unaware of the push
        // flow.
        CasinoLaunchParcel gameLaunchParcel = CasinoLaunchParcel.Companion.getGameLaunchParcel(gameViewModel);
        int i = SbActivity.REQUEST_CODE;
        this.activity.launchCasinoGame(gameLaunchParcel);
    }

    @Override // common.helpers.notifications.ReliableFreeSpinsPushHelper.ReliableFreeSpinsPushListener
    public final void onDismissed() {
        // Both PanelData fields are null, so what is shown depends entirely on how appNavigator
        // treats an empty panel.
        this.activity.appNavigator.showPanel(new PanelData(null, null));
    }

    @Override // common.helpers.notifications.ReliableFreeSpinsPushHelper.ReliableFreeSpinsPushListener
    public final void onRemindersToggled(boolean z) {
        int i = SbActivity.REQUEST_CODE;
        // The first argument is fixed to false, and only the second follows the toggle.
        this.activity.updateBetslip(false, z);
    }
}
