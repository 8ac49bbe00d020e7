/*
 * Visitor-style interface whose single method receives a BetanoJackpotsOptedOutFragment.
 */
package casino.fragments;

public interface BetanoJackpotsOptedOutFragmentCallback {

    void visit(BetanoJackpotsOptedOutFragment element);

}
