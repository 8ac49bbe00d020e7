/*
 * Function0 selected by id. Id 0 opens SettingsActivity with the appearance flag set. Any other id
 * tears down the bet copilot, clears limits and restores the main view.
 */
package gr.valdelor.sportsbook.activities;

import android.os.Bundle;
import android.view.ViewGroup;

import com.betano.sportsbook.R;
import com.jaltalin.navigation.FragmentNavigation;

import common.activities.SettingsActivity;
import common.navigation.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsOrCopilotCallback implements Function0 {
    public final int id;
    public final SbActivity activity;

    public SettingsOrCopilotCallback(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                AppNavigator appNavigator = sbActivity.appNavigator;
                // With no navigator, nothing opens, but Unit is still returned.
                if (appNavigator != null) {
                    FragmentNavigation fragmentNavigation = appNavigator.router2;
                    Bundle bundle = new Bundle();
                    // The key is spelled appearence_flag, and SettingsActivity must read it under
                    // exactly that spelling.
                    bundle.putBoolean("appearence_flag", true);
                    Unit unit = Unit.INSTANCE;
                    // Opens the activity through the navigator's router2 FragmentNavigation.
                    FragmentNavigation.openActivity(fragmentNavigation, SettingsActivity.class, bundle, null, 0, 28);
                }
                return Unit.INSTANCE;
            default:
                int i2 = SbActivity.REQUEST_CODE;
                // The same container BalanceLogoutListener.close empties. It is checked for null
                // because the current layout may not include it.
                ViewGroup viewGroup = (ViewGroup) sbActivity.findViewById(R.id.betCopilotContainer);
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                }
                // Limits are cleared before restoreMainView, so the restored view does not show
                // stale limit data.
                sbActivity.limitsViewModel.clearLimits();
                sbActivity.restoreMainView();
                // Returns null rather than Unit, unlike case 0.
                return null;
        }
    }
}
