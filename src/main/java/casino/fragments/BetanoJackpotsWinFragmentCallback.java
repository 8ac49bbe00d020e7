/*
 * Visitor-style interface whose single method receives a BetanoJackpotsWinFragment.
 */
package casino.fragments;

public interface BetanoJackpotsWinFragmentCallback {

    void visit(BetanoJackpotsWinFragment element);

}
