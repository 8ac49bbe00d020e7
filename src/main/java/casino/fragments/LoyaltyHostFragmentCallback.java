/*
 * Visitor-style interface whose single method receives a LoyaltyHostFragment.
 */
package casino.fragments;

public interface LoyaltyHostFragmentCallback {

    void visit(LoyaltyHostFragment element);

}
