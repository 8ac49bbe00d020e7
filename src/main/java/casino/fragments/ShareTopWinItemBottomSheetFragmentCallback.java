/*
 * Visitor-style interface whose single method receives a ShareTopWinItemBottomSheetFragment.
 */
package casino.fragments;

public interface ShareTopWinItemBottomSheetFragmentCallback {

    void visit(ShareTopWinItemBottomSheetFragment element);

}
