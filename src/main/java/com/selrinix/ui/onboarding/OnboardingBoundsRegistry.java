/*
 * Holds a snapshot-state map from arbitrary keys to Rect bounds, so composables that read an entry
 * recompose when it is put or removed.
 */
package com.selrinix.ui.onboarding;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import androidx.compose.ui.geometry.Rect;

import org.jetbrains.annotations.NotNull;

public final class OnboardingBoundsRegistry {

    @NotNull
    public final SnapshotStateMap<Object, Rect> boundsMap = new SnapshotStateMap<>();
}
