package tournaments.sportsbook.presentation.screens.details;

/** Injects the dependencies of {@link TournamentDetailsFragment}. */
public interface TournamentDetailsInjector {
    /**
     * Implemented by the generated component; called once from the Hilt base.
     */
    void inject(TournamentDetailsFragment tournamentDetailsFragment);
}
