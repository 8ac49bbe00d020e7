/*
 * Visitor-style interface whose single method receives a BetanoJackpotsOptInFragment.
 */
package casino.fragments;

public interface BetanoJackpotsOptInFragmentCallback {

    void visit(BetanoJackpotsOptInFragment element);

}
