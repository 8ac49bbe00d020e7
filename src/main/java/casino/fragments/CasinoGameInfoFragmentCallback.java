/*
 * Visitor-style interface whose single method receives a CasinoGameInfoFragment.
 */
package casino.fragments;

public interface CasinoGameInfoFragmentCallback {

    void visit(CasinoGameInfoFragment element);

}
