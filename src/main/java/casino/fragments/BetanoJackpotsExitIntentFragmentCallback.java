/*
 * Visitor-style interface whose single method receives a BetanoJackpotsExitIntentFragment.
 */
package casino.fragments;

public interface BetanoJackpotsExitIntentFragmentCallback {

    void visit(BetanoJackpotsExitIntentFragment element);

}
