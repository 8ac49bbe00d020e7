/*
 * Closes the jackpots win screen inside a tournament activity by popping its tournament flow when
 * the win fragment reports that it has closed.
 */
package casino.activities;

import casino.fragments.BetanoJackpotsWinFragment;

public final class TournamentJackpotsListener implements BetanoJackpotsWinFragment.WinListener {
    public final TournamentActivity activity;

    public TournamentJackpotsListener(TournamentActivity tournamentActivity) {
        this.activity = tournamentActivity;
    }

    @Override
    public final void onClosed() {
      this.activity.getTournamentFlow().popInternal(false, false);
    }
}
