/*
 * Runnable that, depending on mode, either scrolls a CasinoCategoryViewHolder3's inner
 * RecyclerView to the stored position or hands the target and position to di.h.
 */
package casino.viewholders;

import com.jalvolia.sdk.di;

public final class DeferredAction implements Runnable {
    public final int mode;
    public final Object target;
    public final int position;

    public DeferredAction(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The target is cast according to mode, so its runtime type must match the mode or a
        // ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                ((CasinoCategoryViewHolder3) this.target).binding.recyclerView.scrollToPosition(this.position);
                return;
            default:
                di.h((di) this.target, this.position);
                return;
        }
    }
}
