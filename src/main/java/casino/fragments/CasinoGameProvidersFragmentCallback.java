/*
 * Visitor-style interface whose single method receives a CasinoGameProvidersFragment.
 */
package casino.fragments;

public interface CasinoGameProvidersFragmentCallback {

    void visit(CasinoGameProvidersFragment element);

}
