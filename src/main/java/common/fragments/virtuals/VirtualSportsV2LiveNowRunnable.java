/*
 * Updates the live-now state of one VirtualSportsFragmentV2 adapter section, whose position is
 * looked up in sectionPositions under key 3. With setLiveNow, it flags the section's first event
 * as live, refreshes that row and, if animateUpdate, starts the adapter pulse when not already
 * running and posts a delayed action after 2500 ms. Otherwise, with clearLiveNow, it zeroes the
 * section's liveCount and refreshes the row. setLiveNow wins when both flags are set.
 */
package common.fragments.virtuals;

import android.os.Handler;
import android.util.SparseIntArray;

import androidx.camera.camera2.internal.compat.x;

import com.selrinix.utils.collections.CollectionUtilsKt;

import gr.valdelor.sportsbook.adapters.VirtualSportsAdapter;
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualUpcomingEventModel;

import java.util.List;

public final class VirtualSportsV2LiveNowRunnable implements Runnable {

    public final VirtualSportsFragmentV2 fragment;

    public final boolean animateUpdate;

    public final boolean clearLiveNow;

    public final boolean setLiveNow;

    public VirtualSportsV2LiveNowRunnable(VirtualSportsFragmentV2 virtualSportsFragmentV2, boolean setLiveNow, boolean animateUpdate, boolean clearLiveNow) {
        this.fragment = virtualSportsFragmentV2;
        this.setLiveNow = setLiveNow;
        this.animateUpdate = animateUpdate;
        this.clearLiveNow = clearLiveNow;
    }

    @Override
    public void run() {
        SparseIntArray sparseIntArray;
        VirtualSportsAdapter virtualSportsAdapter = this.fragment.virtualsAdapter;
        // Any missing piece (no adapter, no sections, null or empty position map) ends the run
        // before a section lookup is attempted.
        if (virtualSportsAdapter == null || !CollectionUtilsKt.hasItems(virtualSportsAdapter.sections) || (sparseIntArray = virtualSportsAdapter.sectionPositions) == null || sparseIntArray.size() == 0) {
            return;
        }
        if (this.setLiveNow) {
            // If key 3 is absent, SparseIntArray.get returns 0, so the first section is used.
            VirtualSportsAdapter.Section section = virtualSportsAdapter.sections.get(sparseIntArray.get(3));
            List<VirtualUpcomingEventModel> list = section.events;
            // A null or empty event list skips the flag, but the row is still refreshed below.
            if (list != null && !list.isEmpty()) {
                list.get(0).setLiveNow(true);
            }
            virtualSportsAdapter.notifyItemChanged(sparseIntArray.get(3));
            if (this.animateUpdate) {
                if (!virtualSportsAdapter.pulseRunning) {
                    virtualSportsAdapter.startPulse(true, virtualSportsAdapter.pulseInterval, virtualSportsAdapter.pulseDelay);
                }
                // new Handler() binds to the calling thread's Looper, so this branch needs a
                // Looper thread.
                new Handler().postDelayed(new x(virtualSportsAdapter, section, 10), 2500L);
                return;
            }
            return;
        }
        if (this.clearLiveNow) {
            virtualSportsAdapter.sections.get(sparseIntArray.get(3)).liveCount = 0;
            virtualSportsAdapter.notifyItemChanged(sparseIntArray.get(3));
        }
    }
}
