package com.selrinix.rewards.loyalty.common.presentation.background;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.a3;

import org.jetbrains.annotations.NotNull;

/**
 * Screen-level state holder; both fields are snapshot states so writes trigger recomposition of
 * readers.
 */
public final class BackgroundState {

    @NotNull
    public final ParcelableSnapshotMutableState errorMessage = a3.f(null);
    @NotNull
    public final ParcelableSnapshotMutableState isLoading = a3.f(Boolean.FALSE);

}
