package renlaFen.presentation.helpers;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.a3;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the flip state as snapshot state, so reads inside composition recompose when it changes.
 */
public final class FlipState {
    @NotNull
    public final ParcelableSnapshotMutableState isFlipped = a3.f(Boolean.FALSE);

    public FlipState(int i) {}

    public FlipState() {
        this(0);
    }
}
