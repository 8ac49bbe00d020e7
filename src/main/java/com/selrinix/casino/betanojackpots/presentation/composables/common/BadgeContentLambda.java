/*
 * Wraps one of four composable calls, chosen by variant, as a Function2 that is called with a
 * Composer. It stores two objects, a Modifier and two ints. Which int carries the changed flags
 * depends on the variant, and the other int is passed as a plain argument. Two constructors fix
 * the variant at 2 or 3, while the general constructor takes it as a parameter.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import com.selrinix.casino.model.filters.FilterList;
import com.selrinix.casino.ui.composables.filters.FilterPanelKt;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeRenderer;
import com.selrinix.ui.rewards.bb_badge.BetBuilderBadgeStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import tournaments.shared.presentation.components.TournamentLeaderboardComponents;

public final class BadgeContentLambda implements Function2 {
    // Selects which composable call this lambda performs
    public final int variant;
    public final Object first;
    public final Object second;
    public final Modifier modifier;
    /**
     * In variants 0 and 2 this carries the changed flags. In 1 and 3 it is a plain argument to
     * FilterChipRow or LeaderboardTabContent.
     */
    public final int firstInt;
    /**
     * The counterpart of firstInt: it holds the changed flags in variants 1 and 3 and a second int
     * argument in variants 0 and 2.
     */
    public final int secondInt;

    /**
     * General constructor: the two ints come first, then the variant, the modifier and the two
     * objects, which go to first and second in that order.
     */
    public BadgeContentLambda(int i, int i2, int i3, Modifier modifier, Object obj, Object obj2) {
        this.variant = i3;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 needs both objects to be Strings. The flags come from firstInt with
                // its lowest bit set, so 4 becomes 5 before updateChangedFlags.
                String text = (String) this.first;
                String str = (String) this.second;
                JackpotsSheetHeaderKt.showSheetHeader(RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt, (Composer) obj, this.modifier, text, str);
                return Unit.INSTANCE;
            case 1:
                // Here secondInt supplies the flags, and firstInt goes to FilterChipRow as an
                // ordinary argument.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                FilterPanelKt.FilterChipRow((FilterList) this.first, (Function1) this.second, this.modifier, this.firstInt, (Composer) obj, updatedFlags);
                return Unit.INSTANCE;
            case 2:
                String text2 = (String) this.first;
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                BetBuilderBadgeRenderer.BetBuilderBadge((BetBuilderBadgeStyle) this.second, this.modifier, text2, (Composer) obj, updatedFlags2, this.secondInt);
                return Unit.INSTANCE;
            default:
                ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.second;
                int updatedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
                TournamentLeaderboardComponents.LeaderboardTabContent(this.firstInt, (Shape) this.first, this.modifier, composableLambdaImpl, (Composer) obj, updatedFlags3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes variant 3 and stores the Shape in first and the composable lambda in second, matching
     * the casts in the default branch.
     */
    public BadgeContentLambda(int i, Shape p1Value, Modifier modifier, ComposableLambdaImpl composableLambdaImpl, int i2) {
        this.variant = 3;
        this.firstInt = i;
        this.first = p1Value;
        this.modifier = modifier;
        this.second = composableLambdaImpl;
        this.secondInt = i2;
    }

    /**
     * Fixes variant 2 and stores the style in second and the text in first, the way the case 2
     * branch reads them.
     */
    public BadgeContentLambda(BetBuilderBadgeStyle betBuilderBadgeStyle, Modifier modifier, String text, int i, int i2) {
        this.variant = 2;
        this.second = betBuilderBadgeStyle;
        this.modifier = modifier;
        this.first = text;
        this.firstInt = i;
        this.secondInt = i2;
    }
}
