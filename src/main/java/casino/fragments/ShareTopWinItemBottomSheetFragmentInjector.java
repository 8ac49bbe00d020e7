package casino.fragments;

/**
 * Component contract used to inject fields into ShareTopWinItemBottomSheetFragment. No file declared it; written from its caller,
 * Hilt_ShareTopWinItemBottomSheetFragment, which casts its generated component to it.
 */
public interface ShareTopWinItemBottomSheetFragmentInjector {
    void injectShareTopWinItemBottomSheetFragment(ShareTopWinItemBottomSheetFragment shareTopWinItemBottomSheetFragment);
}
