package casino.fragments;

/**
 * Component contract used to inject fields into BetanoJackpotsWinnersFragment. No file declared it; written from its caller,
 * Hilt_BetanoJackpotsWinnersFragment, which casts its generated component to it.
 */
public interface BetanoJackpotsWinnersFragment_GeneratedInjector {
    void injectBetanoJackpotsWinnersFragment(BetanoJackpotsWinnersFragment betanoJackpotsWinnersFragment);
}
