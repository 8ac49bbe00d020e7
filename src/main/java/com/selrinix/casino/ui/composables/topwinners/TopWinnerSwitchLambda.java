/*
 * One restart callback class shared by four composables, each of which takes two values, a
 * modifier, a changed mask and a default mask. The general constructor takes caseIndex from its
 * caller, while the OfferItem constructor always uses 2. invoke casts the two Object fields back
 * to what its branch expects and calls CrossfadeTopWinner (0), SessionTimerTextButton (1),
 * TutorialContent (2) or, for any other value, InfluencerPointsSection. The changed mask gets bit
 * 0 set before replay; the default mask is passed on unchanged.
 */
package com.selrinix.casino.ui.composables.topwinners;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.login.sessiontimerbottomsheet.SessionTimerBottomSheetKt;

import gr.valdelor.sportsbook.ui.composables.TutorialUiComposables;
import gr.valdelor.sportsbook.viewModels.OfferItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import social.core.presentation.models.posts.extraInfo.InfluencerPointsType;
import social.ui.components.common.influencerPoints.InfluencerPointsKt;

public final class TopWinnerSwitchLambda implements Function2 {
    public final Modifier modifier;
    public final int changedFlags;
    public final Object firstArg;
    public final int caseIndex;
    public final Object secondArg;
    /**
     * Replayed as given on every restart, unlike changedFlags, which is updated first.
     */
    public final int defaultFlags;

    /**
     * caseIndex is not checked. Any value other than 0, 1 or 2 reaches the default branch, so
     * firstArg must then be a String and secondArg an InfluencerPointsType.
     */
    public TopWinnerSwitchLambda(int changedFlags, int defaultFlags, int caseIndex, Modifier modifier, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.modifier = modifier;
        this.secondArg = secondArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public TopWinnerSwitchLambda(OfferItem offerItem, Function0 function0, Modifier modifier, int changedFlags, int defaultFlags) {
        this.caseIndex = 2;
        this.firstArg = offerItem;
        this.secondArg = function0;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch(this.caseIndex) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // secondArg must hold a Function3 here; a wrong type fails only when Compose
                // invokes the callback.
                TopWinnerCrossfadeKt.CrossfadeTopWinner(this.firstArg, modifier, (Function3)this.secondArg, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                // Both fields are cast before the composer. For case 1, firstArg must be a String
                // and secondArg a Function0.
                String text = (String)this.firstArg;
                Function0 onClick = (Function0)this.secondArg;
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // SessionTimerTextButton takes its two masks and the composer before the modifier,
                // text and click callback.
                SessionTimerBottomSheetKt.SessionTimerTextButton(updatedFlags, defaultFlags, composer, this.modifier, text, onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                TutorialUiComposables.TutorialContent((OfferItem)this.firstArg, (Function0)this.secondArg, this.modifier, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Branch for every caseIndex other than 0 to 2, and it casts the same way as the
            // others. The second invoke argument is ignored here as in every branch.
            default: {
                Composer composer = (Composer)obj;
                ((Integer)obj2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InfluencerPointsKt.InfluencerPointsSection((String)this.firstArg, modifier, (InfluencerPointsType)this.secondArg, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
