package casino.fragments;

/**
 * Callback notified with the VirtualGamesInfoBottomSheetFragment that triggered its action.
 */
public interface VirtualGamesInfoListener {
    void onVirtualGamesInfoAction(VirtualGamesInfoBottomSheetFragment fragment);
}
