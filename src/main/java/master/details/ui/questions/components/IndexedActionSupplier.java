/*
 * Wraps an index with either a callback or a snapshot map, and $switch_field picks which behaviour
 * invoke runs.
 */
package master.details.ui.questions.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedActionSupplier implements Function0 {
    public final int $switch_field;
    public final Object $arg;
    public final int $index;

    public IndexedActionSupplier(int index, int i7, Object obj) {
        this.$switch_field = i7;
        this.$arg = obj;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.$switch_field) {
            case 0:
                ((Function1) this.$arg).invoke(Integer.valueOf(this.$index + 1));
                return Unit.INSTANCE;
            default:
                // Looks the index up in the snapshot map, yielding null when the key is absent.
                return (Integer) ((androidx.compose.runtime.snapshots.SnapshotStateMap) this.$arg).get(this.$index);
        }
    }
}
