/*
 * Visitor-style interface whose single method receives a PlaySomethingFragment.
 */
package casino.fragments;

public interface PlaySomethingFragmentCallback {

    void visit(PlaySomethingFragment element);

}
