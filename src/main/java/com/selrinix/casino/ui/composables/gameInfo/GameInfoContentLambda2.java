/*
 * Stores up to three objects, a boolean and change flags for one of five composables, and
 * re-invokes that composable with a Composer when called, choosing it by caseId. The fields are
 * shared slots whose names do not fit every case. Case 2 reads content as a Function0, callback as
 * BettingTutorials and modifierArg as a Function1, and case 3 keeps its PreEventListDependencies
 * in modifierArg. Every branch discards the int argument and passes
 * updateChangedFlags(changedFlags | 1) as the change flags.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.ui.composables.topwinners.TopWinnerCards;
import com.selrinix.sportsbook.preevent.presentation.model.PreEventMarketModel;
import com.selrinix.ui.rewards.models.RewardType;

import gr.valdelor.sportsbook.models.BettingTutorials;
import gr.valdelor.sportsbook.myBets.ui.body.BettingTutorialsSheetKt;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListDependencies;
import gr.valdelor.sportsbook.preevent.presentation.PreEventListKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import trivia.presentation.components.RewardBadgeScreen;

// Restart lambda that re-invokes one of several composables, chosen by caseId
public final class GameInfoContentLambda2 implements Function2 {
    /**
     * 0 is the similar games list, 1 the top winners section, 2 the tutorials sheet, 3 the
     * six-pack card, and any other value the reward badge.
     */
    public final int caseId;
    public final Object content;
    public final boolean enabled;
    public final Object callback;
    public final Object modifierArg;
    public final int changedFlags;

    /**
     * Dedicated overload for case 3; the dependencies go into modifierArg and are cast back from
     * there in invoke.
     */
    public GameInfoContentLambda2(PreEventMarketModel.SixPack sixPackCard, PreEventListDependencies preEventListDependencies, boolean z, Function2 function2, int i) {
        this.caseId = 3;
        this.content = sixPackCard;
        this.modifierArg = preEventListDependencies;
        this.enabled = z;
        this.callback = function2;
        this.changedFlags = i;
    }

    /**
     * Generic order with the boolean fourth: content, callback and modifierArg receive the three
     * objects in turn. The caller must place them as the chosen case expects, for example the
     * Function0, BettingTutorials and Function1 of case 2.
     */
    public GameInfoContentLambda2(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.caseId = i2;
        this.enabled = z;
        this.content = obj;
        this.callback = obj2;
        this.modifierArg = obj3;
        this.changedFlags = i;
    }

    /**
     * Generic order with the boolean second and a typed callback and modifier, which fits cases
     * whose target takes a function and a Modifier in those slots, such as 0 and 1.
     */
    public GameInfoContentLambda2(Object obj, boolean z, kotlin.Function callback, Modifier modifier, int i, int i2) {
        this.caseId = i2;
        this.content = obj;
        this.enabled = z;
        this.callback = callback;
        this.modifierArg = modifier;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                SimilarGamesKt.SimilarGamesList((List)this.content, this.enabled, (Function2)this.callback, (Modifier)this.modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                TopWinnerCards.gameInfoSection((CasinoGameViewModel)this.content, this.enabled, (Function0)this.callback, (Modifier)this.modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // The argument order here differs from the field order: the boolean comes first
                // and content, a Function0, second.
                BettingTutorialsSheetKt.TutorialsSheetContent(this.enabled, (Function0)this.content, (BettingTutorials)this.callback, (Function1)this.modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                PreEventListKt.SixPackCardItem((PreEventMarketModel.SixPack)this.content, (PreEventListDependencies)this.modifierArg, this.enabled, (Function2)this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // This branch needs content to be a String and callback a RewardType, so such an
                // object must be built through the all-Object constructor.
                RewardBadgeScreen.RewardBadge(this.enabled, (String)this.content, (RewardType)this.callback, (Modifier)this.modifierArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
