package casino.fragments;

/**
 * Component contract used to inject fields into VirtualGamesInfoBottomSheetFragment. No file declared it; written from its caller,
 * Hilt_VirtualGamesInfoBottomSheetFragment, which casts its generated component to it.
 */
public interface VirtualGamesInfoBottomSheetFragmentInjector {
    void injectVirtualGamesInfoBottomSheetFragment(VirtualGamesInfoBottomSheetFragment virtualGamesInfoBottomSheetFragment);
}
