/*
 * Keeps the arguments for one of two composables, tab content or a prompt button, in shared slots
 * so a recompose scope can call either one again through invoke. The constructor used sets
 * caseIndex and fills each slot with that composable's argument, and invoke casts the slots back
 * by position. The bitmask slot holds the change mask for the tab content but the defaults mask
 * for the prompt button, so the two branches forward it differently.
 */
package com.selrinix.casino.betanojackpots.presentation.composables.gameplay;

import androidx.compose.material3.k1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.betanojackpots.presentation.uimodels.BetanoJackpotsTabState;
import com.selrinix.casino.ui.composables.slots.SlotAmountUiConfig;
import com.selrinix.casino.ui.composables.slots.helpers.SeenIdSet;
import com.selrinix.ui.utils.UiText;

import gr.valdelor.sportsbook.betcopilot.ui.components.PromptButtonKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared recompose lambda: case 0 re-invokes the tab content, otherwise the prompt button.
public final class GameplayTabLambda implements Function2 {
    /**
     * 0 means tab content, while any other value means prompt button; the second constructor sets
     * it to 1.
     */
    public final int caseIndex;
    /**
     * Holds the items list in case 0 and a DynamicText otherwise. The other Object slots are
     * paired the same way, so what a slot holds always follows caseIndex.
     */
    public final Object itemsOrText;
    public final Modifier modifier;
    /**
     * Holds the tab state in case 0 and a RoundedCornerShape otherwise.
     */
    public final Object stateOrShape;
    public final Object configOrStroke;
    public final Object seenIdsOrColors;
    public final boolean flag;
    /**
     * Holds a Function0 for the tab content and a Function1 for the prompt button, and each branch
     * casts it to its own type.
     */
    public final kotlin.Function callback;
    /**
     * Holds the change mask in case 0 and the defaults mask in the other case.
     */
    public final int bitmask;

    /**
     * Tab content constructor, which fixes caseIndex to 0 and keeps changed as the mask to
     * forward.
     */
    public GameplayTabLambda(List list, BetanoJackpotsTabState betanoJackpotsTabState, boolean flag, SlotAmountUiConfig slotAmountUiConfig, SeenIdSet seenIdSet, Function0 function0, Modifier modifier, int changed) {
        this.caseIndex = 0;
        this.itemsOrText = list;
        this.stateOrShape = betanoJackpotsTabState;
        this.flag = flag;
        this.configOrStroke = slotAmountUiConfig;
        this.seenIdsOrColors = seenIdSet;
        this.callback = function0;
        this.modifier = modifier;
        this.bitmask = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseIndex) {
            case 0: {
                List list = (List) this.itemsOrText;
                BetanoJackpotsTabState betanoJackpotsTabState = (BetanoJackpotsTabState) this.stateOrShape;
                SlotAmountUiConfig slotAmountUiConfig = (SlotAmountUiConfig) this.configOrStroke;
                SeenIdSet seenIdSet = (SeenIdSet) this.seenIdsOrColors;
                Function0 function0 = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Only this branch ORs 1 into the stored mask before it goes through updateChangedFlags.
                GamePlayComposablesKt.TabContent(list, betanoJackpotsTabState, this.flag, slotAmountUiConfig, seenIdSet, function0, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.bitmask | 1));
                return Unit.INSTANCE;
            }
            default: {
                UiText.DynamicText dynamicText = (UiText.DynamicText) this.itemsOrText;
                androidx.compose.foundation.shape.RoundedCornerShape shape = (androidx.compose.foundation.shape.RoundedCornerShape) this.stateOrShape;
                androidx.compose.foundation.BorderStroke stroke = (androidx.compose.foundation.BorderStroke) this.configOrStroke;
                k1 colors = (k1) this.seenIdsOrColors;
                Function1 function1 = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The change mask here is fixed by updateChangedFlags(49) rather than read from a
                // field, and bitmask goes in unmodified as the last parameter.
                PromptButtonKt.PromptButton(dynamicText, this.modifier, shape, stroke, colors, this.flag, function1, composer, RecomposeScopeImplKt.updateChangedFlags(49), this.bitmask);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Prompt button constructor, which sets caseIndex to 1 and stores defaults into bitmask so the
     * button branch can pass it as its final argument.
     */
    public GameplayTabLambda(UiText.DynamicText dynamicText, Modifier modifier, androidx.compose.foundation.shape.RoundedCornerShape shape, androidx.compose.foundation.BorderStroke stroke, k1 colors, boolean flag, Function1 function1, int changed, int defaults) {
        this.caseIndex = 1;
        this.itemsOrText = dynamicText;
        this.modifier = modifier;
        this.stateOrShape = shape;
        this.configOrStroke = stroke;
        this.seenIdsOrColors = colors;
        this.flag = flag;
        this.callback = function1;
        this.bitmask = defaults;
    }
}
