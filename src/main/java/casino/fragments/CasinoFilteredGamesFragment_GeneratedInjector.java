package casino.fragments;

/**
 * Component contract used to inject fields into CasinoFilteredGamesFragment. No file declared it; written from its caller,
 * Hilt_CasinoFilteredGamesFragment, which casts its generated component to it.
 */
public interface CasinoFilteredGamesFragment_GeneratedInjector {
    void injectCasinoFilteredGamesFragment(CasinoFilteredGamesFragment casinoFilteredGamesFragment);
}
