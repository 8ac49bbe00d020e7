/*
 * Runnable that applies a stored position to a target chosen by mode. Mode 0 scrolls a
 * GameProvidersViewHolder's list, mode 1 scrolls a RecentlySearchedViewHolder's list, and any
 * other mode passes the target and position to ck.f.
 */
package casino.viewholders;

import com.jalvolia.sdk.ck;

public final class DeferredTaskRunner implements Runnable {
    public final int mode;
    public final Object target;
    public final int position;

    public DeferredTaskRunner(int position, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Each branch casts the target to a different type, so the mode given at construction must
        // match the target's class. scrollToPosition jumps without animating.
        switch (this.mode) {
            case 0:
                GameProvidersViewHolder gameProvidersViewHolder = (GameProvidersViewHolder) this.target;
                int targetPosition = this.position;
                gameProvidersViewHolder.recyclerView.scrollToPosition(targetPosition);
                return;
            case 1:
                ((RecentlySearchedViewHolder) this.target).binding.recyclerView.scrollToPosition(this.position);
                return;
            default:
                ck.f((ck) this.target, this.position);
                return;
        }
    }
}
