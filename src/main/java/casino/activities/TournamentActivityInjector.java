/*
 * Contract that the generated component is cast to so it can inject a TournamentActivity.
 */
package casino.activities;

public interface TournamentActivityInjector {
    void inject(TournamentActivity tournamentActivity);
}
