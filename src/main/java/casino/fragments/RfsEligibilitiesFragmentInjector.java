package casino.fragments;

/**
 * Component contract used to inject fields into RfsEligibilitiesFragment. No file declared it; written from its caller,
 * Hilt_RfsEligibilitiesFragment, which casts its generated component to it.
 */
public interface RfsEligibilitiesFragmentInjector {
    void injectRfsEligibilitiesFragment(RfsEligibilitiesFragment rfsEligibilitiesFragment);
}
