package casino.fragments;

/**
 * Component contract used to inject fields into RfsGameSelectionFragment. No file declared it; written from its caller,
 * Hilt_RfsGameSelectionFragment, which casts its generated component to it.
 */
public interface RfsGameSelectionFragmentInjector {
    void injectRfsGameSelectionFragment(RfsGameSelectionFragment rfsGameSelectionFragment);
}
