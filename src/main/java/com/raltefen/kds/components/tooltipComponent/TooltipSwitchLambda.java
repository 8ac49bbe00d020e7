/*
 * Composable callback with five bodies chosen by variant: 0 conditionally shows a tooltip, 1 draws
 * a pool animation, 2 draws a reward pill, 3 draws a selection flag, and any other value draws
 * activity buttons. primary, secondary and flag are reinterpreted per variant, so the constructor
 * arguments must match the casts of the chosen branch.
 */
package com.raltefen.kds.components.tooltipComponent;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.raltefen.kds.ui.models.KdsTooltipOrientation;
import com.selrinix.casino.betanojackpots.domain.model.BetanoJackpotPoolId;
import com.selrinix.casino.betanojackpots.presentation.composables.win.BetanoJackpotWinOverlayKt;
import BranoLio.ui.models.InsightCardsUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipSwitchLambda implements Function2 {
    public final int variant;
    public final boolean flag;
    public final Object primary;
    public final Object secondary;

    /**
     * General constructor: the variant comes from i, and both objects are stored untyped.
     */
    public TooltipSwitchLambda(Object obj, int i, Object obj2, boolean z) {
        this.variant = i;
        this.flag = z;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Takes the variant from the last argument. secondary is stored as a Modifier, as the branches
     * for variants 0 to 2 expect.
     */
    public TooltipSwitchLambda(Object obj, boolean z, Modifier modifier, int changed, int i) {
        this.variant = i;
        this.primary = obj;
        this.flag = z;
        this.secondary = modifier;
    }

    /**
     * Fixes variant 3: primary is the text and secondary the modifier for SelectionFlag.
     */
    public TooltipSwitchLambda(boolean z, String text, Modifier modifier, int changed) {
        this.variant = 3;
        this.flag = z;
        this.primary = text;
        this.secondary = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs the body unless the low two bits equal 2 with the low bit clear. An input
                // of 2 lets the composer skip, while 3 runs.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (this.flag) {
                        // Each branch opens a replace group with its own key, so the shown and
                        // hidden structures stay distinct. endReplaceGroup closes whichever group
                        // was opened.
                        composer.startReplaceGroup(-156924127);
                        TooltipComponentKt.TooltipComponent((KdsTooltipOrientation) this.primary, (Modifier) this.secondary, composer, 0);
                    } else {
                        composer.startReplaceGroup(-593971805);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 1 passes a fixed flag word, not one derived from the incoming Integer.
                BetanoJackpotWinOverlayKt.poolAnimation((BetanoJackpotPoolId) this.primary, this.flag, (Modifier) this.secondary, composer2, RecomposeScopeImplKt.updateChangedFlags(433));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 2 casts primary to the reward model and likewise passes a fixed flag
                // word.
                common.composables.rewards.RewardComposables.RewardPill((cyroVan.common.ui.models.CyroVanRewardUiModel) this.primary, this.flag, (Modifier) this.secondary, composer3, RecomposeScopeImplKt.updateChangedFlags(385));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Variant 3 forces only the low bit and passes the modifier, text and flag.
                gr.valdelor.sportsbook.foryou.ui.bets.BetBuilderCardsKt.SelectionFlag(RecomposeScopeImplKt.updateChangedFlags(1), composer4, (Modifier) this.secondary, (String) this.primary, this.flag);
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer5.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Reads the social config from its composition local and reduces it to an
                    // enabled boolean before drawing.
                    boolean enabled = social.config.domain.extensions.FeedConfigExtensionsKt.isEnabled((social.config.domain.models.SocialConfigModel) InsightCardsUtils.readCompositionLocal(composer5, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp", social.core.presentation.helpers.availability.LocalSocialConfigKt.LocalSocialConfig, composer5));
                    // In this variant, primary and secondary must both be Function0 callbacks.
                    social.ui.components.activity.casino.CasinoActivityActions.CasinoActivityButtons(0, 48, composer5, null, (Function0) this.primary, (Function0) this.secondary, this.flag, enabled);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
