/*
 * Visitor-style interface whose single method receives a CasinoFilteredGamesFragment.
 */
package casino.fragments;

public interface FilteredGamesFragmentCallback {

    void visit(CasinoFilteredGamesFragment element);

}
