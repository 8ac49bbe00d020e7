package casino.fragments;

/**
 * Component contract used to inject fields into UnifiedCasinoTournamentHomepageFragment. No file declared it; written from its caller,
 * Hilt_UnifiedCasinoTournamentHomepageFragment, which casts its generated component to it.
 */
public interface UnifiedCasinoTournamentHomepageFragmentInjector {
    void injectUnifiedCasinoTournamentHomepageFragment(UnifiedCasinoTournamentHomepageFragment unifiedCasinoTournamentHomepageFragment);
}
