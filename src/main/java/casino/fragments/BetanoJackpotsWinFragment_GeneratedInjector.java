package casino.fragments;

/**
 * Component contract used to inject fields into BetanoJackpotsWinFragment. No file declared it; written from its caller,
 * Hilt_BetanoJackpotsWinFragment, which casts its generated component to it.
 */
public interface BetanoJackpotsWinFragment_GeneratedInjector {
    void injectBetanoJackpotsWinFragment(BetanoJackpotsWinFragment betanoJackpotsWinFragment);
}
