package casino.fragments;

/**
 * Component contract used to inject fields into CasinoGameInfoFragment. No file declared it; written from its caller,
 * Hilt_CasinoGameInfoFragment, which casts its generated component to it.
 */
public interface CasinoGameInfoFragment_GeneratedInjector {
    void injectCasinoGameInfoFragment(CasinoGameInfoFragment casinoGameInfoFragment);
}
