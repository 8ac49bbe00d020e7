package casino.fragments;

/**
 * Component contract used to inject fields into CasinoFiltersFragment. No file declared it; written from its caller,
 * Hilt_CasinoFiltersFragment, which casts its generated component to it.
 */
public interface CasinoFiltersFragment_GeneratedInjector {
    void injectCasinoFiltersFragment(CasinoFiltersFragment casinoFiltersFragment);
}
