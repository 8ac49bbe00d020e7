/*
 * Visitor-style interface whose single method receives a CasinoHubFragment.
 */
package casino.fragments;

public interface CasinoHubFragmentCallback {

    void visit(CasinoHubFragment element);

}
