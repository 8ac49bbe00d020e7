/*
 * Replays one of four composables with arguments captured at construction. The int variant picks
 * the target, and the two Object fields hold whatever that target needs, so the constructor that
 * was used decides which casts in invoke succeed. The first constructor always sets variant 3 and
 * the second always sets variant 0. The third takes the variant from its caller, which must pass 1
 * or 2 to match the ActiveRewardUiModel subtype it supplies. invoke takes a Composer and an int,
 * reads and discards the int, and returns Unit.
 */
package com.selrinix.sportsbook.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elreLio.presentation.components.FreeBetDetailsScreen;

import elreLio.presentation.components.MegaOddsDetailsSection;

import elreLio.presentation.uiModels.ActiveRewardUiModel;

import braleria.BetSlipComposables;

public final class ButtonContentLambda implements Function2 {
    public final int $changed;
    public final Modifier $modifier;
    /**
     * These are typed Object because their meaning depends on variant. $subTitle is a string for 0
     * and 3 and a reward model for 1 and 2. $card is a Function0 for 0, a Function1 for 1 and 2,
     * and an odds string for 3.
     */
    public final Object $subTitle;
    public final Object $card;
    public final int variant;
    public final boolean $enabled;

    public ButtonContentLambda(int changed, Modifier modifier, String subTitle, String card, boolean enabled) {
        this.variant = 3;
        this.$modifier = modifier;
        this.$subTitle = subTitle;
        this.$card = card;
        this.$enabled = enabled;
        this.$changed = changed;
    }

    public ButtonContentLambda(int changed, Modifier modifier, String subTitle, Function0 onClick, boolean enabled) {
        this.variant = 0;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$subTitle = subTitle;
        this.$card = onClick;
        this.$changed = changed;
    }

    /**
     * variant is not checked here. Passing 0, 3 or any value other than 1 or 2 sends invoke into a
     * branch that casts the reward model to String, which throws ClassCastException.
     */
    public ButtonContentLambda(ActiveRewardUiModel activeRewardUiModel, boolean enabled, Modifier modifier, Function1 function1, int changed, int variant) {
        this.variant = variant;
        this.$subTitle = activeRewardUiModel;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$card = function1;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                String str = (String) this.$subTitle;
                Function0 onClick = (Function0) this.$card;
                ((Number) obj2).intValue();
                // ORing 1 into $changed sets bit 0 before the value goes through
                // RecomposeScopeImplKt.updateChangedFlags. DotIndicator tests that same bit to
                // recognise a repeated call. Every branch below does the same.
                ExpandCardButtonKt.ExpandCardButton(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer, this.$modifier, str, onClick, this.$enabled);
                return Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                // This cast only succeeds if the third constructor was given a
                // CrashGamesFreeBetDetailsUiModel together with variant 1.
                ActiveRewardUiModel.CrashGamesFreeBetDetailsUiModel freeBetDetails = (ActiveRewardUiModel.CrashGamesFreeBetDetailsUiModel) this.$subTitle;
                Function1 onFreeBetAction = (Function1) this.$card;
                ((Number) obj2).intValue();
                int freeBetChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                FreeBetDetailsScreen.FreeBetDetails(freeBetDetails, this.$enabled, this.$modifier, onFreeBetAction, composer3, freeBetChanged);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                // Variant 2 requires a MegaOddsDetailsUiModel, or this cast throws.
                ActiveRewardUiModel.MegaOddsDetailsUiModel megaOddsDetails = (ActiveRewardUiModel.MegaOddsDetailsUiModel) this.$subTitle;
                Function1 onMegaOddsAction = (Function1) this.$card;
                ((Number) obj2).intValue();
                int megaOddsChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                MegaOddsDetailsSection.MegaOddsDetails(megaOddsDetails, this.$enabled, this.$modifier, onMegaOddsAction, composer2, megaOddsChanged);
                return Unit.INSTANCE;
            // The first constructor reaches this branch with variant 3, but so does any variant
            // value the switch does not list.
            default:
                Composer composer4 = (Composer) obj;
                String str2 = (String) this.$subTitle;
                String odds = (String) this.$card;
                ((Number) obj2).intValue();
                BetSlipComposables.BetTypeAndOdds(RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), composer4, this.$modifier, str2, odds, this.$enabled);
                return Unit.INSTANCE;
        }
    }
}
