/*
 * Runnable that, when run, moves a CasinoCategoryViewHolder2's inner RecyclerView to the stored
 * position.
 */
package casino.viewholders;

public final class ScrollToPositionTask implements Runnable {
    public final CasinoCategoryViewHolder2 holder;
    public final int position;

    public ScrollToPositionTask(CasinoCategoryViewHolder2 casinoCategoryViewHolder2, int position) {
        this.holder = casinoCategoryViewHolder2;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The position is fixed at construction and is not checked against the list size here.
        this.holder.binding.recyclerView.scrollToPosition(this.position);
    }
}
