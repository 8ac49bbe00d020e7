/*
 * Composable callback taking a composer and a changed int that draws one of two pieces of UI for
 * the selected flag, picked by the variant given at construction. Variant 0 calls
 * SportIconComposables.drawBaseballIcon, and any other value calls BadgesContent.BadgesHeader.
 */
package com.selrinix.sportsbook.betofday.presentation.mappers;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import social.ui.components.profile.highlights.badges.BadgesContent;

public final class BetOfDayModeLambda implements Function2 {
    public final int variant;
    public final boolean selected;

    public BetOfDayModeLambda(boolean selected, int flags, int variant) {
        this.variant = variant;
        this.selected = selected;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Any variant other than 0, not just 1, falls into the default branch.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The flags passed on always come from updateChangedFlags applied to the constant
                // 1, not from the second argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                SportIconComposables.drawBaseballIcon(this.selected, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer badgesComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int badgesFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BadgesContent.BadgesHeader(this.selected, badgesComposer, badgesFlags);
                return Unit.INSTANCE;
        }
    }
}
