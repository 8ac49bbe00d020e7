/*
 * Callback that expands or collapses the result rows under one event in the virtual sports list.
 * It reports the new enabled state to the stream listener and gathers that event's results from
 * the adapter's virtualResults through the helper. It then either wraps each result as an
 * EventPickerSection and inserts the sections after the given row, or removes every section whose
 * result item is among those results. In both branches it records the old item count and a start
 * index before changing items, recomputes the part counts, and passes all three to
 * notifyItemsChanged.
 */
package gr.valdelor.sportsbook.adapters;

import gr.valdelor.sportsbook.helpers.VirtualResultListHelper;
import gr.valdelor.sportsbook.models.virtuals.VirtualResultItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Inserts or removes result rows in the [VirtualSportsAdapter] item list.
 */
public final class VirtualResultsFilter implements VirtualSportsAdapter.FilterCallback {
    public final VirtualSportsAdapter outerClass;
    public final VirtualSportsAdapter.EnableStreamListener listener;

    public VirtualResultsFilter(VirtualSportsAdapter virtualSportsAdapter, VirtualSportsAdapter.EnableStreamListener enableStreamListener, VirtualResultListHelper virtualResultListHelper) {
        this.outerClass = virtualSportsAdapter;
        this.listener = enableStreamListener;
    }

    @Override // gr.valdelor.sportsbook.adapters.VirtualSportsAdapter.FilterCallback
    public final void filterVirtualResults(int i10, String str, boolean z10) {
        VirtualSportsAdapter virtualSportsAdapter = outerClass;
        VirtualResultListHelper virtualResultListHelper = virtualSportsAdapter.resultHelper;
        listener.onEnabledChanged(z10);
        if (z10) {
            List<VirtualResultItem> list = virtualSportsAdapter.virtualResults;
            virtualResultListHelper.getClass();
            List<VirtualResultItem> listCollectEventResults = VirtualResultListHelper.collectEventResults(str, list);
            ArrayList arrayList = new ArrayList();
            for (VirtualResultItem virtualResultItem : listCollectEventResults) {
                VirtualSportsAdapter.EventPickerSection eventPickerSection = new VirtualSportsAdapter.EventPickerSection(virtualResultItem, VirtualResultListHelper.getItemViewType(virtualResultItem));
                arrayList.add(eventPickerSection);
            }
            int iOldSize = virtualSportsAdapter.items.size();
            // Read from partCounts before the list changes; a count of 4 at index 3 gives a start
            // of 5.
            int iStart = virtualSportsAdapter.partCounts.get(3) + 1;
            // New rows go just below the clicked row: with i10 = 2, the first new section lands at
            // index 3.
            virtualSportsAdapter.items.addAll(i10 + 1, arrayList);
            virtualSportsAdapter.notifyItemsChanged(iOldSize, VirtualSportsAdapter.calculateParts(virtualSportsAdapter.partCounts, virtualSportsAdapter.items), iStart);
            return;
        }
        List<VirtualResultItem> list2 = virtualSportsAdapter.virtualResults;
        virtualResultListHelper.getClass();
        List<VirtualResultItem> listCollectEventResults2 = VirtualResultListHelper.collectEventResults(str, list2);
        int iOldSize2 = virtualSportsAdapter.items.size();
        int iStart2 = virtualSportsAdapter.partCounts.get(3) + 1;
        HashSet hashSet = new HashSet(listCollectEventResults2);
        // Walking backwards keeps the indices of unvisited items valid while entries are removed;
        // the HashSet makes each membership test constant time.
        for (int i11 = virtualSportsAdapter.items.size() - 1; i11 >= 0; i11--) {
            VirtualSportsAdapter.EventPickerSection eventPickerSection = virtualSportsAdapter.items.get(i11);
            if (hashSet.contains(eventPickerSection.resultItem)) {
                virtualSportsAdapter.items.remove(eventPickerSection);
            }
        }
        virtualSportsAdapter.notifyItemsChanged(iOldSize2, VirtualSportsAdapter.calculateParts(virtualSportsAdapter.partCounts, virtualSportsAdapter.items), iStart2);
    }
}
