/*
 * Visitor-style interface whose single method receives an RfsEligibilitiesFragment.
 */
package casino.fragments;

public interface RfsEligibilitiesFragmentCallback {

    void visit(RfsEligibilitiesFragment element);

}
