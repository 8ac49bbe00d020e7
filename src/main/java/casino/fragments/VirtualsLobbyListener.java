package casino.fragments;

/**
 * Callback notified with the VirtualsLobbyCasinoFragment that triggered a lobby action.
 */
public interface VirtualsLobbyListener {
    void onVirtualsLobbyAction(VirtualsLobbyCasinoFragment fragment);
}
