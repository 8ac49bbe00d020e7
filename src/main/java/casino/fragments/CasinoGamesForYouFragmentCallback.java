/*
 * Visitor-style interface whose single method receives a CasinoGamesForYouFragment.
 */
package casino.fragments;

public interface CasinoGamesForYouFragmentCallback {

    void visit(CasinoGamesForYouFragment element);

}
