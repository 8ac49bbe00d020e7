package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the selected index in snapshot state, so reads during composition trigger recomposition
 * when it changes; starts at 0.
 */
public final class TableMarketIndexState {
    @NotNull
    public final ParcelableSnapshotMutableIntState selectedIndex = new ParcelableSnapshotMutableIntState(0);
}
