/*
 * Holds one snapshot-backed Boolean flip flag, false at start, compared structurally so writing an
 * equal value does not count as a change.
 */
package renlaFen.presentation.helpers;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.NotNull;

public final class FlipState {
    @NotNull
    public final MutableState isFlipped = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public FlipState(int i) {}

    public FlipState() {
        this(0);
    }
}
