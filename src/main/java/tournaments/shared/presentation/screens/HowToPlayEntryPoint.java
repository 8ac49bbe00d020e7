/*
 * Entry point that Hilt_TournamentsHowToPlayFragment casts its generated component to in order to
 * inject the fragment.
 */
package tournaments.shared.presentation.screens;

public interface HowToPlayEntryPoint {
    void inject(TournamentsHowToPlayFragment fragment);
}
