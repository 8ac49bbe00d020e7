/*
 * Layout size callback for one pill. It records the measured width in a shared SnapshotStateMap
 * keyed by the pill's index and drops the height.
 */
package social.ui.components.posts.highlights;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HighlightSizeCallback implements Function1 {
    public final androidx.compose.runtime.snapshots.SnapshotStateMap<Integer, Integer> sizes;
    public final int index;

    public HighlightSizeCallback(androidx.compose.runtime.snapshots.SnapshotStateMap<Integer, Integer> sizes, int index) {
        this.sizes = sizes;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object sizeArg) {
        long packedSize = ((androidx.compose.ui.unit.IntSize) sizeArg).getPackedValue();
        int index = this.index;
        Integer key = Integer.valueOf(index);
        androidx.compose.runtime.snapshots.SnapshotStateMap<Integer, Integer> sizeMap = this.sizes;
        Integer storedWidth = sizeMap.get(key);
        // the width is packed into the upper 32 bits
        int width = (int) (packedSize >> 32);
        // The map is written only when the key is missing or the width differs, so repeated equal
        // measurements cause no state write. Example: a packed value of (200L << 32) | 48 gives
        // width 200; if sizes already maps this index to 200, nothing is put.
        if (storedWidth == null || storedWidth.intValue() != width) {
            sizeMap.put(index, width);
        }
        return Unit.INSTANCE;
    }
}
