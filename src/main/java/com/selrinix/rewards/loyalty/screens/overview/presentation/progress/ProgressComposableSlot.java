/*
 * Bundles a Modifier with an integer variant and acts as a two-argument function that Compose
 * calls with a Composer and an Integer. On each call it redraws one of seven composables, handing
 * each the Composer and the stored Modifier. The variant is final, so a given instance always
 * redraws the same composable.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.upcoming.presentation.ui.skeletons.SkeletonBoxKt;

import ralmeTec.ui.composables.largeCarousel.LargeCarouselKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetChatInputViewKt;
import gr.valdelor.sportsbook.betslip.ui.collapsed.CollapsedBetslipDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import notificationCenter.features.notificationsList.presentation.components.notification.common.SwipeDeleteBackgroundKt;

import trivia.presentation.components.GradientPanel;

// Shared recompose callback for several composables; the variant selects which one is invoked again.
public final class ProgressComposableSlot implements Function2 {
    /**
     * Passed unchanged to whichever composable the variant selects.
     */
    public final Modifier modifier;
    public final int variant;

    public ProgressComposableSlot(Modifier modifier, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // Compose supplies the Composer first and an Integer second; the casts throw if the
        // arguments have other types.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Values 0 to 5 each pick a named composable; any other value, such as 6 or -1, falls
        // through to the default branch and draws GradientPanel.
        switch (i) {
            case 0:
                Modifier modifier = this.modifier;
                // Each branch passes RecomposeScopeImplKt.updateChangedFlags(1) as the changed flags, so the same modifier is reused
                // on every recompose.
                LoyaltyLevelProgressKt.LoyaltyLevelProgress(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                // Function2 must return an object, so each branch ends with Unit.INSTANCE.
                return Unit.INSTANCE;
            case 1:
                SkeletonBoxKt.SkeletonBox(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 2:
                LargeCarouselKt.TopOffersHeading(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 3:
                BetChatInputViewKt.MaxCharsWarning(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 4:
                CollapsedBetslipDialogKt.showCollapsedBetslipDialog(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            case 5:
                SwipeDeleteBackgroundKt.SwipeDeleteBackground(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
            default:
                // Reached for every unmatched variant, so an unexpected variant still draws
                // GradientPanel rather than failing.
                GradientPanel.GradientPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier);
                return Unit.INSTANCE;
        }
    }
}
