package com.selrinix.rewards.loyalty.common.presentation.background;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.jetbrains.annotations.NotNull;

/**
 * Screen-level state holder; both fields are snapshot states so writes trigger recomposition of
 * readers.
 */
public final class BackgroundState {

    @NotNull
    public final MutableState errorMessage = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
    @NotNull
    public final MutableState isLoading = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);

}
