/*
 * Visitor-style interface whose single method receives a CasinoFiltersV2Fragment.
 */
package casino.fragments;

public interface CasinoFiltersV2FragmentCallback {

    void visit(CasinoFiltersV2Fragment element);

}
