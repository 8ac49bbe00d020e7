/*
 * Runs one of four composables again: the jackpots tab content, the free-spins details, a trivia
 * reaction button or a message composable from b2. field picks the case. The slots item, modifier
 * and secondItem are plain Objects whose types change per case; the field named modifier holds a
 * Modifier in only some of them. Two constructors fix field at 2 or 3, and the general one takes
 * field as its last parameter for cases 0 and 1. invoke passes the Composer from its first
 * argument and ignores the second.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import ag.obraria.virtualstadium.datasdk.model.Message2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import elreLio.presentation.components.FreeSpinsDetails;
import elreLio.presentation.uiModels.ActiveRewardUiModel;

import trivia.presentation.components.TriviaReactionButtonsKt;

import braleria.b2;

public final class GameplayReactionLambda implements Function2 {
    public final Object item;
    /**
     * A SlotAmountUiConfig in case 0, a Modifier in cases 1 and 2, a Message2 in case 3.
     */
    public final Object modifier;
    /**
     * A SeenIdSet, a Function1, the reaction String or a Function0, depending on the case.
     */
    public final Object secondItem;
    public final boolean flag;
    public final int changedFlags;
    // Selects which composable is re-invoked.
    public final int field;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.field) {
            case 0:
                // Case 0 passes the jackpots tab state, the flag, the slot config and the seen
                // ids, followed by the mask with bit 0 set.
                GamePlayComposablesKt.JackpotsContent((BetanoJackpotsTabState.JackpotsTabState) this.item, this.flag, (SlotAmountUiConfig) this.modifier, (SeenIdSet) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                FreeSpinsDetails.showFreeSpinsDetails((ActiveRewardUiModel.FreeSpinsDetailsUiModel) this.item, this.flag, (Modifier) this.modifier, (Function1) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                // The reaction button takes mask and composer first, then modifier, text, click
                // callback and flag.
                TriviaReactionButtonsKt.ReactionButton(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, (Modifier) this.modifier, (String) this.secondItem, (Function0) this.item, this.flag);
                return Unit.INSTANCE;
            default:
                // In this branch item holds the Modifier and the modifier field holds the
                // Message2.
                b2.b((Modifier) this.item, (Message2) this.modifier, this.flag, (Function0) this.secondItem, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

    public GameplayReactionLambda(Modifier modifier, Message2 message, boolean enabled, Function0 onOpenDetails, int composeChangedMask1) {
        this.field = 3;
        this.item = modifier;
        this.modifier = message;
        this.flag = enabled;
        this.secondItem = onOpenDetails;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Parameter order is item, flag, modifier slot, secondItem, mask, field; callers pick case 0
     * or 1 through the final int.
     */
    public GameplayReactionLambda(Object obj, boolean z1, Object obj1, Object obj2, int composeChangedMask1, int i) {
        this.field = i;
        this.item = obj;
        this.flag = z1;
        this.modifier = obj1;
        this.secondItem = obj2;
        this.changedFlags = composeChangedMask1;
    }

    /**
     * Stores the click callback in item and the text in secondItem, the reverse of the order in
     * which they are passed to the constructor.
     */
    public GameplayReactionLambda(int composeChangedMask1, Modifier modifier, String reactionText, Function0 onReactionClick, boolean enabled) {
        this.field = 2;
        this.flag = enabled;
        this.item = onReactionClick;
        this.modifier = modifier;
        this.secondItem = reactionText;
        this.changedFlags = composeChangedMask1;
    }
}
