/*
 * Hook through which an implementer receives a HighlightsFragment to bind.
 */
package gr.valdelor.sportsbook.fragments;

public interface HighlightsFragmentCallback {
    void bindHighlightsFragment(HighlightsFragment fragment);
}
