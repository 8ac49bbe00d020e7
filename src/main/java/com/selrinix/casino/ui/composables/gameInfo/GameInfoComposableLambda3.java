/*
 * Packages a call to one of three list composables as a Function2 over a Composer and a boxed int,
 * capturing the modifier, item list and item callback at construction so invoke can replay the
 * call with them. Whichever target kind picks, it gets the same arguments in the same order: flags
 * derived from the captured mask, the composer, the modifier, the list and the callback.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.betcopilot.ui.components.recommendations.RecommendationsList;
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.TopEventCards;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GameInfoComposableLambda3 implements Function2 {

    // Selects which composable is invoked.
    public final /* synthetic */ int kind;

    /**
     * Captured at construction and only read afterwards, so every replay derives the same flags
     * from it.
     */
    public final /* synthetic */ int changed;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ List items;
    public final /* synthetic */ Function1 onAction;

    /**
     * The changed mask comes first here, ahead of kind; callers must follow this order rather than
     * the field order.
     */
    public /* synthetic */ GameInfoComposableLambda3(int changed, int kind, Modifier modifier, List items, Function1 onAction) {
        this.kind = kind;
        this.items = items;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kind 0 calls MoreGameInfoList, 1 calls RecommendationsList, and any other value,
        // negatives included, falls to SelectionRow.
        switch (this.kind) {
            case 0: {
                // The second argument is unboxed and discarded; a non-Number there throws
                // ClassCastException, and the flags come only from the captured mask.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The low bit of the changed mask is forced on before updateChangedFlags so the callee sees a
                // forced recomposition rather than a skipped one.
                GameInfoMoreInfoSectionKt.MoreGameInfoList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.items, this.onAction);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                RecommendationsList.RecommendationsList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.items, this.onAction);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                TopEventCards.SelectionRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.items, this.onAction);
                return Unit.INSTANCE;
            }
        }
    }
}
