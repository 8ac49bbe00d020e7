/*
 * Builds a new snapshot state that starts at UNDEFINED, and its structural equality means writing
 * an equal direction notifies no readers.
 */
package common.composables.layouts;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

public final class DirectionStateInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(ScrollDirection.UNDEFINED, SnapshotStateKt.structuralEqualityPolicy());
    }
}
