/*
 * Component contract that the injection base fragment casts to in order to inject a
 * LeaderboardFragment.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.leaderboard;

public interface LeaderboardFragmentInjector {
    void injectFragment(LeaderboardFragment leaderboardFragment);
}
