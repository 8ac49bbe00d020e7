package tournaments.casino.presentation.screens.home;

/**
 * Hilt entry point; the generated component implements this to inject the home fragment.
 */
public interface TournamentsHomeFragmentInjector {
  void inject(TournamentsHomeFragment fragment);
}
