/*
 * Supplies a color on demand by reading a State each time invoke runs, so the returned value
 * follows the State's latest content. $r8$classId picks the branch. Every branch except id 6 reads
 * getValue and converts the result through JavaComposeBridge.colorValue; id 6 hands the State
 * itself to NotificationDetailSkeleton.colorValueOf. Either way, JavaComposeBridge.color wraps the
 * result.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

import notificationCenter.features.notificationDetails.presentation.NotificationDetailSkeleton;
import arch.compose.JavaComposeBridge;

public final class GameInfoColorSupplier implements Function0 {
    public final int $r8$classId;
    /**
     * Nothing is cached, so two invokes may return different colors if the State changed between
     * them.
     */
    public final State $aggregated$delegate;

    public GameInfoColorSupplier(State state, int i) {
        this.$r8$classId = i;
        this.$aggregated$delegate = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 1:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 2:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 3:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 4:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 5:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            case 6:
                // Only this branch passes the State object to the converter rather than its
                // current value.
                return JavaComposeBridge.color(NotificationDetailSkeleton.colorValueOf(this.$aggregated$delegate));
            case 7:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
            default:
                return JavaComposeBridge.color(arch.compose.JavaComposeBridge.colorValue(this.$aggregated$delegate.getValue()));
        }
    }
}
