package casino.fragments;

/**
 * Component contract used to inject fields into RfsHostFragment. No file declared it; written from its caller,
 * Hilt_RfsHostFragment, which casts its generated component to it.
 */
public interface RfsHostFragmentInjector {
    void injectRfsHostFragment(RfsHostFragment rfsHostFragment);
}
