/*
 * Stores the arguments of either the game info card or the top wins section, and calls that
 * composable again with a Composer on invoke. Fields are reused across the two cases. gridState
 * holds a List in case 0 and a LazyGridState in case 1, and onClick, slotContent and onSelect hold
 * strings or a provider in case 0 but function types in case 1. Neither constructor keeps its
 * trailing int; each branch passes a fixed value through updateChangedFlags.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.model.GameProvider;
import com.selrinix.casino.ui.composables.lobby.TopWinsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Restart lambda for the game info card or the top wins section, chosen by caseId
public final class GameProviderListLambda implements Function2 {
    public final int caseId;
    public final boolean enabled;
    public final Object onSelect;
    public final Object slotContent;
    public final Object onClick;
    public final String title;
    public final Object gridState;
    public final Modifier modifier;
    public final List games;

    /**
     * Case 0: str2 goes to onClick, str3 to slotContent and the second list to gridState, and
     * invoke casts them back in that order for GameInfoCard.
     */
    public GameProviderListLambda(boolean z, String str, GameProvider gameProvider, String str2, String str3, List list, List list2, Modifier modifier, int iArg) {
        this.caseId = 0;
        this.enabled = z;
        this.title = str;
        this.onSelect = gameProvider;
        this.onClick = str2;
        this.slotContent = str3;
        this.games = list;
        this.gridState = list2;
        this.modifier = modifier;
    }

    /**
     * Case 1: the first Function2 goes to onClick, the Function3 to slotContent and the second
     * Function2 to onSelect, matching the TopWinsSection argument order.
     */
    public GameProviderListLambda(String str, List list, boolean z, Function2 function2, Function3 function3, Function2 function22, LazyGridState gridState, Modifier modifier, int iArg) {
        this.caseId = 1;
        this.title = str;
        this.games = list;
        this.enabled = z;
        this.onClick = function2;
        this.slotContent = function3;
        this.onSelect = function22;
        this.gridState = gridState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                ((Number)obj2).intValue();
                // A constant is used here instead of stored flags, so it does not depend on the
                // constructor's int.
                int changed = RecomposeScopeImplKt.updateChangedFlags(12582913);
                GameInfoComposableKt.GameInfoCard(this.enabled, this.title, (GameProvider)this.onSelect, (String)this.onClick, (String)this.slotContent, this.games, (List)this.gridState, this.modifier, (Composer)obj, changed);
                return Unit.INSTANCE;
            }
            default: {
                ((Number)obj2).intValue();
                // Only the lowest bit is set, with no other change information.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                TopWinsKt.TopWinsSection(this.title, this.games, this.enabled, (Function2)this.onClick, (Function3)this.slotContent, (Function2)this.onSelect, (LazyGridState)this.gridState, this.modifier, (Composer)obj, changed);
                return Unit.INSTANCE;
            }
        }
    }

}
