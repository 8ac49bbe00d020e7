/*
 * Visitor-style interface whose single method receives an RfsHostFragment.
 */
package casino.fragments;

public interface RfsHostFragmentCallback {

    void visit(RfsHostFragment element);

}
