/*
 * Visitor-style interface whose single method receives a QuickDepositFragment.
 */
package casino.fragments;

public interface QuickDepositFragmentCallback {

    void visit(QuickDepositFragment element);

}
