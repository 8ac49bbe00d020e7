/*
 * Visitor-style interface whose single method receives a BetanoJackpotsGamePlayFragment.
 */
package casino.fragments;

public interface BetanoJackpotsGamePlayFragmentCallback {

    void visit(BetanoJackpotsGamePlayFragment element);

}
