/*
 * Dispatches one of three composable calls from a single Function2 callback, chosen by which
 * constructor set kind. Kind 0 runs ShimmerBox again and is the form ShimmerBox registers. Kind 1
 * calls NoMarketAvailable, and kind 2 calls EmptyStateText. Every branch passes the stored
 * modifier and changed value along with the composer supplied at invoke time.
 */
package com.selrinix.rewards.loyalty.screens.overview.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.sportsbook.selections.NoMarketAvailableKt;

import gr.valdelor.sportsbook.myBets.ui.EmptyStateText;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchableContentLambda implements Function2 {
    public final int kind;
    public final int changed;
    public final Modifier modifier;

    public SwitchableContentLambda(Modifier modifier, int changed) {
        kind = 0;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * The int between modifier and changed only selects this overload and is not stored.
     */
    public SwitchableContentLambda(Modifier modifier, int overloadMarker,int changed) {
        kind = 1;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * This overload is told apart from the first one only by parameter order; its last int is
     * discarded.
     */
    public SwitchableContentLambda(int changed, Modifier modifier,int overloadMarker) {
        kind = 2;
        this.changed = changed;
        this.modifier = modifier;
    }


    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        // The cast of the second argument only checks that it is a non-null Integer; its value is
        // ignored.
        switch (kind) {
            case 0:
               // Setting bit 0 with changed | 1 forces ShimmerBox to run its body instead of
               // skipping.
               int shimmerFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OverviewSkeletons.ShimmerBox(shimmerFlags,composer,modifier);
                break;
            case 1:
                int marketFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Here fixed flags 1 go in third position and the stored changed value goes last.
                NoMarketAvailableKt.NoMarketAvailable(modifier,composer,marketFlags,changed);
                break;
            // Any kind other than 0 or 1 lands here; only the third constructor sets 2.
            default:
                int textFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EmptyStateText.EmptyStateText(modifier,composer,changed,textFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
