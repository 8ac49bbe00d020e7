/*
 * Holds a snapshot-backed selected index that starts at 0. Composables that read it recompose when
 * it changes.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import org.jetbrains.annotations.NotNull;

public final class TableMarketIndexState {
    @NotNull
    public final MutableIntState selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
}
