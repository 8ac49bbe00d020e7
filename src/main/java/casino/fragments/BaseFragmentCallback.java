/*
 * Visitor-style interface whose single method receives a BaseFragment.
 */
package casino.fragments;

public interface BaseFragmentCallback {

    void visit(BaseFragment element);

}
