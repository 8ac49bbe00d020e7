/*
 * Holds a snapshot-state map from arbitrary keys to IntRect bounds. Composables reading an entry
 * recompose when that entry is put or removed.
 */
package com.raltefen.kds.components.tooltipComponent;

import org.jetbrains.annotations.NotNull;

public final class TooltipAnchorHolder {
    @NotNull
    public final androidx.compose.runtime.snapshots.SnapshotStateMap<Object, androidx.compose.ui.unit.IntRect> anchors = new androidx.compose.runtime.snapshots.SnapshotStateMap<>();
}
