/*
 * Captures the arguments of one shortcuts bar call and replays them with a Composer: state, select
 * callback, action callback, modifier and expanded flag.
 */
package com.selrinix.casino.ui.composables.lobbyshortcuts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selrinix.casino.ui.uimodels.LobbyShortcutsBarUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShortcutsCardContent implements Function2 {
    public final LobbyShortcutsBarUiModel $state;
    public final Function1 $onSelect;
    public final Function0 $onAction;
    public final Modifier $modifier;
    public final boolean $expanded;

    /**
     * Each stored argument is kept as given, with no copying or null check, so a null reaches
     * shortcutsBar as is.
     */
    public ShortcutsCardContent(LobbyShortcutsBarUiModel lobbyShortcutsBarUiModel, Function1 function1, Function0 function0, Modifier modifier, boolean expanded, int i) {
        this.$state = lobbyShortcutsBarUiModel;
        this.$onSelect = function1;
        this.$onAction = function0;
        this.$modifier = modifier;
        this.$expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed value of 1 is passed through updateChangedFlags instead of the incoming flags.
        // The incoming int is only unboxed.
        int i = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are passed in constructor order, then the composer, then the flags.
        LobbyShortcutsBar.shortcutsBar(this.$state, this.$onSelect, this.$onAction, this.$modifier, this.$expanded, composer, i);
        return Unit.INSTANCE;
    }
}
