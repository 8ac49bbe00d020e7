/*
 * Stores a Modifier and a click callback and, when invoked with a Composer, forwards them to one
 * of three composables chosen by $r8$classId. Id 0 goes to GameInfoSection.Content, id 1 to
 * LoggedOutContent, and any other value to tryAnotherWayButton. Neither constructor keeps its
 * changed argument, and the first constructor fixes the id at 2, so it always takes the default
 * branch.
 */
package com.selrinix.casino.ui.composables.gameInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableSwitchLambda implements Function2 {
    public final int $r8$classId;
    public final Modifier f$0;
    public final Function0 f$1;

    public ClickableSwitchLambda(Modifier modifier, Function0 onClick, int changed) {
        this.$r8$classId = 2;
        this.f$0 = modifier;
        this.f$1 = onClick;
    }

    public ClickableSwitchLambda(Function0 onClick, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$1 = onClick;
        this.f$0 = modifier;
    }

    @Override 
    public final Object invoke(Object composerArg, Object changedArg) {
        int $r8$classId = this.$r8$classId;
        // A first argument that is not a Composer fails this cast with ClassCastException before
        // any branch runs.
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        switch ($r8$classId) {
            case 0:
                // Every branch passes RecomposeScopeImplKt.updateChangedFlags(1), whatever the runtime mask says.
                GameInfoSection.Content(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
            case 1:
                com.selrinix.rewards.loyalty.screens.hub.presentation.components.LoggedOutHubComponents.LoggedOutContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
            default:
                gr.valdelor.sportsbook.foryou.ui.bets.BetsComposables.tryAnotherWayButton(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.f$0, this.f$1);
                return Unit.INSTANCE;
        }
    }
}
