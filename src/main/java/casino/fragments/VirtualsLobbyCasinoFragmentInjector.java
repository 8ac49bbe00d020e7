package casino.fragments;

/**
 * Component contract used to inject fields into VirtualsLobbyCasinoFragment. No file declared it; written from its caller,
 * Hilt_VirtualsLobbyCasinoFragment, which casts its generated component to it.
 */
public interface VirtualsLobbyCasinoFragmentInjector {
    void injectVirtualsLobbyCasinoFragment(VirtualsLobbyCasinoFragment virtualsLobbyCasinoFragment);
}
