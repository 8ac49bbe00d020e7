package casino.fragments;

/**
 * Component contract used to inject fields into TournamentFragment. No file declared it; written from its caller,
 * Hilt_TournamentFragment, which casts its generated component to it.
 */
public interface TournamentFragmentInjector {
    void injectTournamentFragment(TournamentFragment tournamentFragment);
}
