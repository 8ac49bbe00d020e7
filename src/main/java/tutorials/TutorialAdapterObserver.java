/*
 * Adapter observer that sends every change notification it overrides, a full change or an insert,
 * remove, move or range change, to TutorialScrollController.scrollToFavoriteLeagues for its owner.
 * Positions and counts are ignored, so any single change, however small, triggers the same scroll
 * call again.
 */
package tutorials;

import androidx.recyclerview.widget.RecyclerView;

public final class TutorialAdapterObserver extends RecyclerView.AdapterDataObserver {

    public final TutorialScrollController owner;

    public TutorialAdapterObserver(TutorialScrollController tutorialScrollController) {
        this.owner = tutorialScrollController;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onChanged() {
        // A full data change carries no range, so the scroll call is the whole response.
        TutorialScrollController.scrollToFavoriteLeagues(this.owner);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        // The changed range is not used; the scroll runs for any range.
        TutorialScrollController.scrollToFavoriteLeagues(this.owner);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        // Inserted items can move other rows, so the scroll call repeats here.
        TutorialScrollController.scrollToFavoriteLeagues(this.owner);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        // Both positions are ignored; a move triggers the same scroll.
        TutorialScrollController.scrollToFavoriteLeagues(this.owner);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        // Removal also re-runs the scroll with the owner.
        TutorialScrollController.scrollToFavoriteLeagues(this.owner);
    }
}
