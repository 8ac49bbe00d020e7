/*
 * Single-argument callback keyed by id. Id 0 opens the balance panel wired to
 * BalanceLogoutListener, using a Boolean visibility flag. Any other id stores a limit-threshold
 * notification and then navigates to its my-account URL.
 */
package gr.valdelor.sportsbook.activities;

import arch.navigation_actions.NavigationAction;

import com.betano.sportsbook.R;

import common.services.responsible_gaming.limits.model.LimitAboveThreshold;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SbActivityResultConsumer implements Function1 {
    public final int id;
    public final SbActivity activity;

    public SbActivityResultConsumer(SbActivity sbActivity, int i) {
        this.id = i;
        this.activity = sbActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        SbActivity sbActivity = this.activity;
        switch (i) {
            case 0:
                Boolean visible = (Boolean) obj;
                // The BalanceLogoutListener gives this panel working logout and session clearing.
                // It uses the activity's start state and current toolbar visibility and is placed
                // in the overlay holder.
                sbActivity.appNavigator.openBalance(new BalanceLogoutListener(sbActivity), 0, sbActivity.isStartHandled, visible, sbActivity.toolbarHelper.isVisible(), R.id.fl_overlay_fragment_holder);
                return null;
            default:
                LimitAboveThreshold it = (LimitAboveThreshold) obj;
                // Limits are stored before navigating, so the my-account screen and the limits UI
                // see the same data.
                sbActivity.limitsViewModel.setLimits(it);
                // Passes -1, true and null alongside the limit's notification URL.
                sbActivity.navigationDispatcher.dispatch(new NavigationAction.MyAccount(it.getLimitNotification().url, -1, true, null));
                return Unit.INSTANCE;
        }
    }
}
