/*
 * Declares the injector that Hilt_ParticipatingGamesFragment casts its inherited component to.
 */
package dashboard.ui.participating_games;

public interface ParticipatingGamesComponent {
    void inject(ParticipatingGamesFragment dashboardFragment);
}
