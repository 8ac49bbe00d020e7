package casino.fragments;

/**
 * Component contract used to inject fields into RealityCheckFragment. No file declared it; written from its caller,
 * Hilt_RealityCheckFragment, which casts its generated component to it.
 */
public interface RealityCheckFragmentInjector {
    void injectRealityCheckFragment(RealityCheckFragment realityCheckFragment);
}
