/*
 * Runnable that scrolls a BecauseYouPlayedViewHolder's inner RecyclerView to a stored position
 * when run.
 */
package casino.viewholders;

public final class ScrollRecyclerTask implements Runnable {
    public final BecauseYouPlayedViewHolder holder;
    public final int position;

    public ScrollRecyclerTask(BecauseYouPlayedViewHolder becauseYouPlayedViewHolder, int position) {
        this.holder = becauseYouPlayedViewHolder;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // scrollToPosition jumps straight to the item without a smooth animation.
        this.holder.binding.recyclerView.scrollToPosition(this.position);
    }
}
