/*
 * Carries up to four untyped arguments plus a modifier, a boolean and an int for one of four
 * composables (a jackpot pool card, gameplay content, a spotlight card or an onboarding preset
 * list) and redraws it when Compose invokes it with a Composer. Each constructor fixes variant and
 * places its arguments in first to fourth; invoke casts those slots back by the same variant, so a
 * slot holding the wrong type for its variant fails with ClassCastException.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.lobby;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotPoolUiModel;
import com.selrinix.casino.gameplay.presentation.GamePlayScreen;
import com.selrinix.casino.gameplay.presentation.GamePlayState;
import com.selrinix.casino.spotlight.presentation.composables.SpotlightDynamicVerticalCardKt;
import com.selrinix.casino.spotlight.presentation.uimodels.SpotlightCard;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import social.onboarding.domain.models.SocialAvatarModel;
import social.onboarding.presentation.components.ui.OnboardingPresetListKt;
import social.profile.presentation.models.AvatarPalette;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class LobbyContentLambda2 implements Function2 {
    // selects which composable invoke() calls
    public final int variant;
    /**
     * Typed per variant: the pool model, gameplay state, spotlight card or avatar model.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final boolean flag;
    public final Modifier modifier;
    /**
     * Change mask for variants 0, 1 and 3; for variant 2 it holds the spotlight card's own int
     * argument instead.
     */
    public final int number;

    /**
     * Variant 0: poolModel, slotConfig and seenIds go to first through third and actions to
     * fourth, matching the cast order in invoke.
     */
    public LobbyContentLambda2(BetanoJackpotPoolUiModel poolModel, SlotAmountUiConfig slotConfig, SeenIdSet seenIds, boolean flag, Modifier modifier, JackpotPoolCardActions actions, int changed) {
        this.variant = 0;
        this.first = poolModel;
        this.second = slotConfig;
        this.third = seenIds;
        this.flag = flag;
        this.modifier = modifier;
        this.fourth = actions;
        this.number = changed;
    }

    /**
     * Variant 1: the two extra lambdas go to third and fourth and are read back with Function2 and
     * Function3 casts for GamePlayContent.
     */
    public LobbyContentLambda2(GamePlayState gamePlayState, Function1 function1, Modifier modifier, boolean flag, Function2 function2, Function3 function3, int changed) {
        this.variant = 1;
        this.first = gamePlayState;
        this.second = function1;
        this.modifier = modifier;
        this.flag = flag;
        this.third = function2;
        this.fourth = function3;
        this.number = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changedFlags) {
        // Variants 0, 1 and 3 pass updateChangedFlags(number | 1); variant 2 cannot, since number
        // is a data argument there, so it passes updateChangedFlags(1), which sets only bit 0.
        switch (this.variant) {
            case 0:
                JackpotPoolCardKt.JackpotPoolCard((BetanoJackpotPoolUiModel) this.first, (SlotAmountUiConfig) this.second, (SeenIdSet) this.third, this.flag, this.modifier, (JackpotPoolCardActions) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 1:
                GamePlayScreen.GamePlayContent((GamePlayState) this.first, (Function1) this.second, this.modifier, this.flag, (Function2) this.third, (Function3) this.fourth, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 2:
                SpotlightDynamicVerticalCardKt.SpotlightDynamicVerticalCard((SpotlightCard) this.first, this.number, (Function1) this.second, (Function3) this.third, (Function3) this.fourth, this.modifier, this.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // Serves variant 3 and any other unmatched value; with variant 3, first is the
                // avatar model, third the list and fourth the palette.
                OnboardingPresetListKt.OnboardingPresetList((SocialAvatarModel) this.first, (Function1) this.second, (List) this.third, (AvatarPalette) this.fourth, this.modifier, this.flag, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 2 keeps number as given, to be passed straight to SpotlightDynamicVerticalCard as
     * its second argument.
     */
    public LobbyContentLambda2(SpotlightCard spotlightCard, int number, Function1 function1, Function3 function3, Function3 secondFunction3, Modifier modifier, boolean flag, int changed) {
        this.variant = 2;
        this.first = spotlightCard;
        this.number = number;
        this.second = function1;
        this.third = function3;
        this.fourth = secondFunction3;
        this.modifier = modifier;
        this.flag = flag;
    }

    /**
     * Variant 3 maps its arguments in call order, with number taking the change mask.
     */
    public LobbyContentLambda2(SocialAvatarModel avatarModel, Function1 function1, List list, AvatarPalette palette, Modifier modifier, boolean flag, int changed) {
        this.variant = 3;
        this.first = avatarModel;
        this.second = function1;
        this.third = list;
        this.fourth = palette;
        this.modifier = modifier;
        this.flag = flag;
        this.number = changed;
    }
}
