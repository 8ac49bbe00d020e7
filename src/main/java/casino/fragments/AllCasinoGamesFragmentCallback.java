/*
 * Visitor-style interface whose single method receives an AllCasinoGamesFragment.
 */
package casino.fragments;

public interface AllCasinoGamesFragmentCallback {

    void visit(AllCasinoGamesFragment element);

}
