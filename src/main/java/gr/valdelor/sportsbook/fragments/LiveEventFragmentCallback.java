package gr.valdelor.sportsbook.fragments;

/**
 * Binds a LiveEventFragment to its callback.
 */
public interface LiveEventFragmentCallback {
    void bindLiveEventFragment(LiveEventFragment fragment);
}
