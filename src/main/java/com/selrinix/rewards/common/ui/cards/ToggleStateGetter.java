/*
 * Each invoke builds a fresh snapshot MutableState seeded with the captured flag, using structural
 * equality so writing an equal value does not count as a change.
 */
package com.selrinix.rewards.common.ui.cards;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Creates the initial state holder for the captured flag.
 */
public final class ToggleStateGetter implements Function0 {
    public final boolean value;

    public ToggleStateGetter(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(this.value, SnapshotStateKt.structuralEqualityPolicy());
    }
}
