/*
 * Bridges RealityCheckManager events to SbActivity. Loaded settings start polling only when
 * sportsbook reality checks are enabled. Popups are opened and closed through appNavigator.
 * Messages, status refreshes and cooldowns are accepted but ignored. Polling itself lives in the
 * activity's realityCheckManager, so this listener only triggers it.
 */
package gr.valdelor.sportsbook.activities;

import common.helpers.RealityCheckManager;
import common.models.RealityCheckPopupContentDto;
import common.models.RealityCheckSettingsDto;
import common.multiplefactorauth.twofactorauth.DispatchLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RealityCheckListener implements RealityCheckManager.RealityCheckListener {
    public final SbActivity activity;

    public RealityCheckListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void hidePopup() {
        // Closes the popup by popping the top navigator entry, which assumes the popup is that
        // entry.
        this.activity.appNavigator.popInternal(false, false);
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void onMessage(@NotNull String message) {
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void onSettingsLoaded(@NotNull RealityCheckSettingsDto settings) {
        // With the sportsbook flag off, this does nothing. It neither starts nor stops polling.
        if (settings.getRealityCheckEnabledSportsbook()) {
            this.activity.realityCheckManager.startPolling();
        }
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void onStatusRefreshed() {
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void showCooldown(@Nullable String errorMessage) {
    }

    @Override // common.helpers.RealityCheckManager.RealityCheckListener
    public final void showPopup(@NotNull RealityCheckPopupContentDto content) {
        // The DispatchLambda holds this listener, so actions taken in the popup are routed back
        // through it.
        this.activity.appNavigator.openRealityCheck(content, new DispatchLambda(this, 5));
    }
}
