/*
 * Visitor-style interface whose single method receives a CasinoFiltersFragment.
 */
package casino.fragments;

public interface CasinoFiltersFragmentCallback {

    void visit(CasinoFiltersFragment element);

}
