/*
 * Deferred adapter update for VirtualSportsFragment: when run, it passes the captured events,
 * index, filters and notify flag to the adapter's updateEvents, with null as the second argument.
 */
package common.fragments.virtuals;

import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter;

import java.util.List;

public final class VirtualSportsEventsRunnable implements Runnable {

    public final VirtualSportsFragment fragment;

    public final List events;

    public final List filters;

    public final boolean notifyChanged;

    public final int index;

    public VirtualSportsEventsRunnable(VirtualSportsFragment virtualSportsFragment, List events, int index, List filters, boolean notifyChanged) {
        this.fragment = virtualSportsFragment;
        this.events = events;
        this.index = index;
        this.filters = filters;
        this.notifyChanged = notifyChanged;
    }

    @Override
    public void run() {
        // The adapter is read when run, not when built, so a runnable executed while the fragment
        // has no adapter does nothing.
        VirtualSportsAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.updateEvents(this.events, null, this.index, this.filters, this.notifyChanged);
        }
    }
}
