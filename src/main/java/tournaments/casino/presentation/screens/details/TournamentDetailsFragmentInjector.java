/*
 * Declares the entry point the generated component implements to inject TournamentDetailsFragment.
 */
package tournaments.casino.presentation.screens.details;

public interface TournamentDetailsFragmentInjector {
  void inject(TournamentDetailsFragment fragment);
}
