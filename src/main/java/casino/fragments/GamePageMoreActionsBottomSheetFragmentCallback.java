/*
 * Visitor-style interface whose single method receives a GamePageMoreActionsBottomSheetFragment.
 */
package casino.fragments;

public interface GamePageMoreActionsBottomSheetFragmentCallback {

    void visit(GamePageMoreActionsBottomSheetFragment element);

}
