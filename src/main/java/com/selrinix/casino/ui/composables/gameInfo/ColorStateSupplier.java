/*
 * Produces a color object from a captured value on each call, and $r8$classId chooses how that
 * value is read. Ids 0, 3, 4 and 6 read the State's current value and convert it through
 * JavaComposeBridge.colorValue. Ids 1, 2 and 5 hand the whole State to a helper in another
 * package. Each of those ids then wraps the resulting long with JavaComposeBridge.color, and any
 * other id returns f$0 itself cast to ArrayList.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import arch.compose.JavaComposeBridge;

public final class ColorStateSupplier implements Function0 {
    public final int $r8$classId;
    /**
     * Must be a State for ids 0 to 6 and an ArrayList for any other id; a mismatch throws
     * ClassCastException inside invoke, not at construction.
     */
    public final Object f$0;

    public ColorStateSupplier(Object obj, int classId) {
        this.$r8$classId = classId;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        long value;
        switch (this.$r8$classId) {
            case 0:
                value = arch.compose.JavaComposeBridge.colorValue(((State) this.f$0).getValue());
                return JavaComposeBridge.color(value);
            case 1:
                value = social.accountInfoCard.presentation.AccountInfoCardSkeletonKt.colorValue((State) this.f$0);
                return JavaComposeBridge.color(value);
            case 2:
                value = social.leaderboardPoints.presentation.points.LeaderboardPointsSkeleton.colorValueOf((State) this.f$0);
                return JavaComposeBridge.color(value);
            case 3:
                value = arch.compose.JavaComposeBridge.colorValue(((State) this.f$0).getValue());
                return JavaComposeBridge.color(value);
            case 4:
                value = arch.compose.JavaComposeBridge.colorValue(((State) this.f$0).getValue());
                return JavaComposeBridge.color(value);
            case 5:
                value = tournaments.shared.presentation.components.TournamentDetailsSkeleton.colorFromState((State) this.f$0);
                return JavaComposeBridge.color(value);
            case 6:
                value = arch.compose.JavaComposeBridge.colorValue(((State) this.f$0).getValue());
                return JavaComposeBridge.color(value);
            default:
                return (ArrayList) this.f$0;
        }
    }
}
