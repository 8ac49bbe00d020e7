/*
 * Closes the jackpots win screen in the casino activity by popping its navigation stack when the
 * win fragment reports that it has closed.
 */
package casino.activities;

import casino.fragments.BetanoJackpotsWinFragment;

public final class JackpotsWinListener implements BetanoJackpotsWinFragment.WinListener {
    public final CasinoActivity activity;

    public JackpotsWinListener(CasinoActivity casinoActivity) {
        this.activity = casinoActivity;
    }

    @Override
    public final void onClosed() {
      this.activity.getNavigationController().popInternal(false, false);
    }
}
