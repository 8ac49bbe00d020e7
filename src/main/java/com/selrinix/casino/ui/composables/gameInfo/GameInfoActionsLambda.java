/*
 * Captures a string, a flag, three Function0 callbacks and a Modifier for
 * GameInfoComposablesKt.GameInfoActions, and replays that call with the supplied Composer each
 * time invoke runs.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GameInfoActionsLambda implements Function2 {
    public final boolean $isActive;
    public final Function0 $onAddToFavorites;
    public final Function0 $onDismiss;
    public final Function0 $onSettingsClick;
    public final String $tabResources;
    public final Modifier $textStyle;

    public GameInfoActionsLambda(String str, boolean z, Function0 function0, Function0 function02, Function0 function03, Modifier modifier, int i) {
        this.$tabResources = str;
        this.$isActive = z;
        this.$onAddToFavorites = function0;
        this.$onSettingsClick = function02;
        this.$onDismiss = function03;
        this.$textStyle = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags come from the fixed value 196609 through updateChangedFlags rather than from
        // stored state, so each invocation passes the same flags. The Number argument is unboxed
        // and ignored.
        GameInfoComposablesKt.GameInfoActions(this.$tabResources, this.$isActive, this.$onAddToFavorites, this.$onSettingsClick, this.$onDismiss, this.$textStyle, composer, RecomposeScopeImplKt.updateChangedFlags(196609));
        return unit;
    }
}
