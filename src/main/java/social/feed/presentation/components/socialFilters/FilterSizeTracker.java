/*
 * Size-change callback for one pill: it takes the measured width and stores it in the width map
 * under the pill's index, writing only when no width is stored yet or the stored one differs.
 */
package social.feed.presentation.components.socialFilters;

import androidx.compose.runtime.snapshots.SnapshotStateMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterSizeTracker implements Function1 {
    public final SnapshotStateMap<Integer, Integer> widths;
    public final int index;

    public FilterSizeTracker(SnapshotStateMap<Integer, Integer> widths, int index) {
        this.widths = widths;
        this.index = index;
    }

    @Override
    public final Object invoke(Object size) {
        long packedSize = ((androidx.compose.ui.unit.IntSize) size).getPackedValue();
        int index = this.index;
        // the width is packed into the upper 32 bits
        Integer width = (int)(packedSize >> 0x20);
        Integer current = this.widths.get(index);
        // Skipping equal values avoids a write to the observable map when a re-measure returns the
        // same width.
        if(current == null || (int)current != ((int)width)) {
            this.widths.put(index, ((int)width));
        }
        return Unit.INSTANCE;
    }
}
