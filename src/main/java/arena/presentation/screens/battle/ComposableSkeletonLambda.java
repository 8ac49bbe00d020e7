/*
 * Composable content lambda that draws one of two skeleton placeholders for a captured Function0.
 * Variant 0 draws BattleScreenContent.SkeletonRow, and any other variant draws
 * SkeletonPanel.Skeleton.
 */
package arena.presentation.screens.battle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import common.composables.skeletons.SkeletonPanel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableSkeletonLambda implements Function2 {

    public final int variant;

    public final Function0 content;

    public ComposableSkeletonLambda(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updatedFlags;
        // Only the Composer is used; the Integer argument is cast and then ignored, because the
        // flags are rebuilt below.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.variant) {
            case 0:
                // updateChangedFlags(1) sets only bit 0, so the callee receives no change
                // information from this caller.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BattleScreenContent.SkeletonRow(this.content, composer, updatedFlags);
                break;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SkeletonPanel.Skeleton(this.content, composer, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
