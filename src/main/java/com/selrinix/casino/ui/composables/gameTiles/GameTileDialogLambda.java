/*
 * Dispatches, by a variant number fixed at construction, to one of four composables; each receives
 * a changed value, the composer, the stored modifier and the stored click handler.
 */
package com.selrinix.casino.ui.composables.gameTiles;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.WatchlistEventSkeletonCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameTileDialogLambda implements Function2 {
    public final /* synthetic */ int $variant;
    public final /* synthetic */ Function0 $onClick;
    public final /* synthetic */ Modifier $modifier;

    /**
     * The fourth argument becomes the variant, and the arguments arrive in a different order from
     * the field declarations.
     */
    public GameTileDialogLambda(Function0 function0, Modifier modifier, int i, int i2) {
        this.$variant = i2;
        this.$onClick = function0;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Variants 0, 1 and 2 each have their own target; any other value, such as 3 or -1, falls
        // through to WatchlistEventSkeletonCard.
        switch (i) {
            case 0:
                // Only this branch passes updateChangedFlags(49) instead of updateChangedFlags(1).
                GameTileSkeleton.Skeleton(RecomposeScopeImplKt.updateChangedFlags(49), composer, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            case 1:
                com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.SkeletonComponents.FilterRowSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            case 2:
                ralmeTec.ui.composables.terms.TermsComposablesKt.TermsLinkText(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
            default:
                WatchlistEventSkeletonCardKt.WatchlistEventSkeletonCard(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$onClick);
                return Unit.INSTANCE;
        }
    }
}
