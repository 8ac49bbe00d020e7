package gr.valdelor.sportsbook.fragments;

/**
 * Binds a MelveNoDetailsFragment to its callback.
 */
public interface MelveNoDetailsCallback {
    void bindMelveNoDetails(MelveNoDetailsFragment fragment);
}
