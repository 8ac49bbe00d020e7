/*
 * Restart lambda shared by two composables: variant 0 replays GameTileSurface.content, any other
 * value replays StakeOfferComposables.TitleBar. The untyped target holds the Modifier for the
 * first and the click callback for the second, so the variant given to the constructor must match
 * what target holds or the cast in invoke fails.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import telnoFen.common.ui.composables.StakeOfferComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameTileSectionLambda implements Function2 {

    // Selects which composable call invoke() restarts.
    public final int variant;

    public final int first;

    public final int second;

    public final Object target;

    public final int changed;

    /**
     * GameTileSurface builds this with variant 0 and its original changed value, not its computed
     * dirty flags.
     */
    public GameTileSectionLambda(Object target, int first, int second, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.target;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                GameTileSurface.content(modifier, this.first, this.second, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Function0<Unit> onClick = (Function0) this.target;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // TitleBar takes the flags before the composer and the callback last, unlike the
                // surface call above.
                StakeOfferComposables.TitleBar(this.first, this.second, flags, composer, onClick);
                return Unit.INSTANCE;
            }
        }
    }
}
