package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.d3;
import androidx.compose.ui.graphics.e0;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;

/**
 * Supplies a colour value read from the held state each time it is invoked, so the result follows
 * later state changes.
 */
public final class GameInfoColorSupplier implements Function0 {
    public final int $r8$classId;
    public final d3 $aggregated$delegate;

    public GameInfoColorSupplier(d3 state, int i) {
        this.$r8$classId = i;
        this.$aggregated$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All branches except 6 unwrap the state's current value and rewrap its field a; id 6
        // instead gets the value from NotificationDetailSkeleton.colorValue.
        switch (this.$r8$classId) {
            case 0:
                // Casts getValue() to e0, so the state must hold an e0 for every id other than 6.
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 1:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 2:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 3:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 4:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 5:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            case 6:
                return new e0(NotificationDetailSkeleton.colorValue(this.$aggregated$delegate));
            case 7:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
            default:
                return new e0(((e0) this.$aggregated$delegate.getValue()).a);
        }
    }
}
