/*
 * Holds the game info model, its callbacks and change flags. When invoked with a Composer, it
 * calls GameInfoComposables2.GameInfoSection again with them. The int argument is discarded and
 * the flags are sent as updateChangedFlags(changedFlags | 1).
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.selrinix.casino.ui.uimodels.GameInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for the game info section
public final class StatefulSectionLambda implements Function2 {
    public final GameInfo uiModel;
    public final Function1 onAction;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function2 content;
    public final Function1 onChange;
    /**
     * Change bits captured when this object was built; the lowest bit is added on every call.
     */
    public final int changedFlags;

    public StatefulSectionLambda(GameInfo gameInfo, Function1 function1, Function0 function0, Function0 function02, Function2 function2, Function1 function12, int iArg) {
        this.uiModel = gameInfo;
        this.onAction = function1;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.content = function2;
        this.onChange = function12;
        this.changedFlags = iArg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        GameInfo uiModel = this.uiModel;
        Function1 onAction = this.onAction;
        Function2 content = this.content;
        Function1 onChange = this.onChange;
        Function0 primary = this.onPrimary;
        Function0 secondary = this.onSecondary;
        // Arguments go in constructor order: the first Function0 is the primary action and the
        // second the secondary, so swapping them at construction swaps the two actions.
        GameInfoComposables2.GameInfoSection(uiModel, onAction, primary, secondary, content, onChange, composer, changed);
        return Unit.INSTANCE;
    }
}
