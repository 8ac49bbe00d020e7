/*
 * Lets the lottery game fragment ask the casino activity to start its login flow when the user
 * needs to sign in.
 */
package casino.activities;

import casino.fragments.CasinoLotteryGameFragment;

public final class LotteryGameListener implements CasinoLotteryGameFragment.LoginListener {
    public final CasinoActivity activity;

    public LotteryGameListener(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final void onLoginRequested() {
        this.activity.startLogin();
    }
}
