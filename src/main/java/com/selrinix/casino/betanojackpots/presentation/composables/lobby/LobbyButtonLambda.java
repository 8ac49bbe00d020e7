/*
 * Stores a modifier, a no-argument callback and a change mask, and on invoke redraws one of five
 * composables picked by variant: JoinNowButton or one of four skeleton composables. Compose calls
 * invoke with the Composer, and every branch passes the same four values in the same order, flags
 * first, so only the callee differs between cases.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.SkeletonComponents;
import com.selrinix.sportsbook.event.EventSkeletons2;
import com.selrinix.sportsbook.smartpicks.presentation.ui.SmartPickCardSkeletonKt;
import prireNia.ui.composables.UnifiedOfferPageSkeleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LobbyButtonLambda implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    public final Function0 function;
    public final Modifier modifier;
    public final int changed;

    /**
     * Fixes variant to 4, which no case matches, so this object always reaches the default branch
     * and draws UnifiedOfferPageSkeleton.Cards.
     */
    public LobbyButtonLambda(Modifier modifier, Function0 function, int changed) {
        this.variant = 4;
        this.modifier = modifier;
        this.function = function;
        this.changed = changed;
    }

    /**
     * Callers choose the target here: 0 JoinNowButton, 1 SkeletonLine, 2 EventDetailsSkeleton, 3
     * SkeletonContent; any other value, such as 4 or 7, also ends in Cards.
     */
    public LobbyButtonLambda(Function0 function, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.function = function;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // ORing 1 into changed sets bit 0 of the mask before updateChangedFlags, so a stored 6 is
        // passed on as 7.
        switch (this.variant) {
            case 0:
                LobbyButtonsKt.JoinNowButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
            case 1:
                SkeletonComponents.SkeletonLine(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
            case 2:
                EventSkeletons2.EventDetailsSkeleton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
            case 3:
                SmartPickCardSkeletonKt.SkeletonContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
            default:
                UnifiedOfferPageSkeleton.Cards(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) composer, this.modifier, this.function);
                return Unit.INSTANCE;
        }
    }
}
