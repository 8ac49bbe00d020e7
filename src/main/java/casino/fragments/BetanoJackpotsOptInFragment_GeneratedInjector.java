package casino.fragments;

/**
 * Component contract used to inject fields into BetanoJackpotsOptInFragment. No file declared it; written from its caller,
 * Hilt_BetanoJackpotsOptInFragment, which casts its generated component to it.
 */
public interface BetanoJackpotsOptInFragment_GeneratedInjector {
    void injectBetanoJackpotsOptInFragment(BetanoJackpotsOptInFragment betanoJackpotsOptInFragment);
}
