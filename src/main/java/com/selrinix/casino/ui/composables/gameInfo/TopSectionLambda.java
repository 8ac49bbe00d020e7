/*
 * Holds a game info model, a filter callback, two actions, a content slot, a change callback and a
 * modifier. When invoked with a Composer, it calls GameInfoComposables2.GameInfoFavouritesList
 * again with them. The int argument is discarded.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.GameInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the game info favourites list
public final class TopSectionLambda implements Function2 {
    public final GameInfo uiModel;
    public final Function1 onFilter;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function2 content;
    public final Function1 onChange;
    public final Modifier modifier;
    public final int changedFlags;

    public TopSectionLambda(GameInfo gameInfo, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function1 function12, Modifier modifier, int iArg) {
        this.uiModel = gameInfo;
        this.onFilter = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.content = function2;
        this.onChange = function12;
        this.modifier = modifier;
        this.changedFlags = iArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // The lowest bit is always ORed in before updateChangedFlags, whatever the stored flags
        // were.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments are passed in constructor order, so the first Function0 is always onPrimary
        // and the second onSecondary.
        GameInfoComposables2.GameInfoFavouritesList(this.uiModel, this.onFilter, this.onPrimary, this.onSecondary, this.content, this.onChange, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
