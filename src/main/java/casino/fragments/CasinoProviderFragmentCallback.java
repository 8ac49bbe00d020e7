/*
 * Visitor-style interface whose single method receives a CasinoProviderFragment.
 */
package casino.fragments;

public interface CasinoProviderFragmentCallback {

    void visit(CasinoProviderFragment element);

}
