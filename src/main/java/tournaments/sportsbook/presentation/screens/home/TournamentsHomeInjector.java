package tournaments.sportsbook.presentation.screens.home;

/** Injects the dependencies of {@link TournamentsHomeFragment}. */
public interface TournamentsHomeInjector {
    /**
     * Implemented by the generated component; called once from the Hilt base.
     */
    void inject(TournamentsHomeFragment tournamentsHomeFragment);
}
