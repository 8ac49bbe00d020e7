/*
 * Wraps one snapshot-backed mutable long that starts at Long.MIN_VALUE.
 */
package com.raltefen.kds.components.util;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

import org.jetbrains.annotations.NotNull;

public final class LongStateHolder {

    @NotNull
    public final MutableLongState value = SnapshotLongStateKt.mutableLongStateOf(Long.MIN_VALUE);
}
