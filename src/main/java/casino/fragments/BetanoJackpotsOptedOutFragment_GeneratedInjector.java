package casino.fragments;

/**
 * Component contract used to inject fields into BetanoJackpotsOptedOutFragment. No file declared it; written from its caller,
 * Hilt_BetanoJackpotsOptedOutFragment, which casts its generated component to it.
 */
public interface BetanoJackpotsOptedOutFragment_GeneratedInjector {
    void injectBetanoJackpotsOptedOutFragment(BetanoJackpotsOptedOutFragment betanoJackpotsOptedOutFragment);
}
