/*
 * Callbacks from the one-click deposit fragment. Account navigation opens the given URL through
 * the activity's my-account flow. Cancelling refreshes the user session so balance and session
 * state are reloaded.
 */
package gr.valdelor.sportsbook.activities;

import gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment;

import org.jetbrains.annotations.NotNull;

public final class OneClickDepositListener implements OneClickDepositFragment.OneClickDepositCallback {
    public final SbActivity activity;

    public OneClickDepositListener(SbActivity sbActivity) {
        this.activity = sbActivity;
    }

    @Override // gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment.OneClickDepositCallback
    public final void onAccountNavigate(@NotNull String str) {
        this.activity.openMyAccountUrl(str);
    }

    @Override // gr.valdelor.sportsbook.oneclickdeposit.OneClickDepositFragment.OneClickDepositCallback
    public final void onCancel() {
        // The refresh happens even though no deposit was made.
        this.activity.userHelper.refreshSession();
    }
}
