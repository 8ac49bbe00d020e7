/*
 * Takes a Composer and an int, then re-invokes one of four composables, chosen by variant, with
 * the stored modifier and onClick. TitleKt.howToEarnButton registers variant 0 as its restart
 * callback.
 */
package com.selrinix.rewards.loyalty.common.presentation.title;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipKtKt;
import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.screenpersport.QuickStatsTablesDefault;
import social.ui.components.activity.casino.CasinoActivityBackground;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleVariantContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The two constructors differ only in the order of their first two parameters.
     */
    public TitleVariantContent(Modifier modifier, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variants 0 to 2 pass flags derived from 1. Any other variant, negative values included,
        // falls to the default branch and passes flags derived from 7.
        switch (variant) {
            case 0:
                TitleKt.howToEarnButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 1:
                CollapsedBetslipKtKt.collapsedBetslip(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            case 2:
                QuickStatsTablesDefault.quickStatsTables(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
            default:
                CasinoActivityBackground.casinoBackground(RecomposeScopeImplKt.updateChangedFlags(7), composer, this.modifier, this.onClick);
                return Unit.INSTANCE;
        }
    }

    public TitleVariantContent(Function0 onClick, Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.modifier = modifier;
    }
}
