/*
 * Visitor-style interface whose single method receives a GameEntryPointFragment.
 */
package casino.fragments;

public interface GameEntryPointFragmentCallback {

    void visit(GameEntryPointFragment element);

}
