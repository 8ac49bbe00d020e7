package com.raltefen.kds.components.util;

import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import org.jetbrains.annotations.NotNull;

public final class LongStateHolder {

    /**
     * Snapshot state starting at Long.MIN_VALUE. Composables that read it recompose on each write.
     */
    @NotNull
    public final ParcelableSnapshotMutableLongState value = new ParcelableSnapshotMutableLongState(Long.MIN_VALUE);
}
