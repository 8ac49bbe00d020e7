/*
 * Visitor-style interface whose single method receives an RfsGameSelectionFragment.
 */
package casino.fragments;

public interface RfsGameSelectionFragmentCallback {

    void visit(RfsGameSelectionFragment element);

}
