/*
 * Visitor-style interface whose single method receives a BetanoJackpotsInfoFragment.
 */
package casino.fragments;

public interface BetanoJackpotsInfoFragmentCallback {

    void visit(BetanoJackpotsInfoFragment element);

}
