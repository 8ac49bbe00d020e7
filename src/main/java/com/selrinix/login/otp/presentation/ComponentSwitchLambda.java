/*
 * Dispatches one Compose lambda shape, (Composer, changed), to seven composables that each take a
 * changed mask, a Composer and a Modifier. The stored index picks the target. Indices 0 to 5 map
 * to fixed components, and any other value falls through to FeedSkeleton. The changed Integer that
 * Compose passes in is only cast, so a non-Integer throws ClassCastException. Each call builds its
 * mask from a fixed constant through updateChangedFlags instead. Every branch returns Unit.
 */
package com.selrinix.login.otp.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.rewards.loyalty.screens.marketplace.common.presentation.components.MarketplaceListFooterKt;

import gr.valdelor.sportsbook.betcopilot.ui.components.BetCopilotComponentsKtKt;
import gr.valdelor.sportsbook.detailedinfo.composables.DetailedInfoSection;
import gr.valdelor.sportsbook.seri.presentation.ui.master.page.components.MasterPulsingItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import master.winners.ui.components.MasterV2PrizesSkeletonKt;

import social.feed.presentation.components.FeedSkeletonKt;

public final class ComponentSwitchLambda implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same composable; 0 to 5 are
     * explicit cases and everything else, including negatives, is the default.
     */
    public final int index;
    /**
     * Handed unchanged to whichever composable the index selects.
     */
    public final Modifier modifier;

    public ComponentSwitchLambda(Modifier modifier, int flags, int index) {
        this.index = index;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // One shared lambda class; the index selects which composable to render
        switch (index) {
            case 0:
                OtpScreenContent.OtpTitle(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 1:
                MarketplaceListFooterKt.CaughtUpMessage(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 2:
                BetCopilotComponentsKtKt.AssistantThinkingIndicator(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
            case 3:
                // Each call passes its own changed mask to updateChangedFlags, so each case keeps its own
                // constant and the constants are not interchangeable.
                DetailedInfoSection.Content(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier);
                return Unit.INSTANCE;
            case 4:
                MasterPulsingItemKt.MasterPulsingItem(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier);
                return Unit.INSTANCE;
            case 5:
                MasterV2PrizesSkeletonKt.PrizesSkeleton(RecomposeScopeImplKt.updateChangedFlags(7), composer, modifier);
                return Unit.INSTANCE;
            // Any index below 0 or above 5 lands here, so an out-of-range index renders the feed
            // skeleton rather than failing.
            default:
                FeedSkeletonKt.FeedSkeleton(RecomposeScopeImplKt.updateChangedFlags(1), composer, modifier);
                return Unit.INSTANCE;
        }
    }
}
