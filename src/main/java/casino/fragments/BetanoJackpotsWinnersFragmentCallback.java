/*
 * Visitor-style interface whose single method receives a BetanoJackpotsWinnersFragment.
 */
package casino.fragments;

public interface BetanoJackpotsWinnersFragmentCallback {

    void visit(BetanoJackpotsWinnersFragment element);

}
