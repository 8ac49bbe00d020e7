/*
 * Restart lambda shared by four composables that each take changed-flags, a composer, a modifier
 * and a click callback. classId picks which one invoke replays: 0 is the onboarding action, 1 the
 * quick-stats loading placeholder, 2 the stream icon button, and any other value the trivia chat
 * button.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.composable.onboarding;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import gr.valdelor.sportsbook.ui.composables.stats.quickstatsdialog.QuickStatsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import streamPlayer.presentation.components.StreamPlayerHUDLayoutKt;

import trivia.presentation.components.TriviaReactionButtonsKt;

public final class OnboardingLambda implements Function2 {
    public final int classId;
    public final Modifier modifier;
    public final int flags;
    public final Function0 onClick;

    /**
     * This form always sets classId 2, the stream-icon-button branch, whatever its last argument
     * is.
     */
    public OnboardingLambda(Modifier modifier, int flags, Function0 function0, int i) {
        this.classId = 2;
        this.modifier = modifier;
        this.flags = flags;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        ((Integer) obj2).getClass();
        switch (classId) {
            case 0:
                OnboardingComposables.OnboardingAction(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.modifier, this.onClick);
                break;
            case 1:
                QuickStatsComponents.LoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), (Composer) obj, this.modifier, this.onClick);
                break;
            case 2:
                // Unlike the other branches, this one passes the stored flags as the button's
                // first argument and builds the changed-flags from the constant 7 instead.
                int c = RecomposeScopeImplKt.updateChangedFlags(7);
                StreamPlayerHUDLayoutKt.StreamIconButton(this.flags, c, (Composer) obj, this.modifier, this.onClick);
                break;
            default:
                int c2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                TriviaReactionButtonsKt.drawChatButton(c2, (Composer) obj, this.modifier, this.onClick);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * General form: the caller supplies classId, so any of the four branches can be chosen.
     */
    public OnboardingLambda(Function0 function0, Modifier modifier, int flags, int classId) {
        this.classId = classId;
        this.onClick = function0;
        this.modifier = modifier;
        this.flags = flags;
    }
}
