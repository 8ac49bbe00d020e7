/*
 * Defers one of two composable calls with many arguments: a constructor captures every argument
 * plus the caller's changed flags, and invoke later replays the call with the Composer the runtime
 * supplies. The first constructor sets variant 0, which renders the battle-closed screen. The
 * second sets variant 1, which asks an UpcomingComposeHolder to render its content. invoke ignores
 * the changed-flags argument it receives and uses the stored flags instead.
 */
package arena.presentation.components.errors;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import common.helpers.compose.CountdownTimer;

import gr.valdelor.sportsbook.upcoming.ui.UpcomingComposeHolder;
import gr.valdelor.sportsbook.upcoming.ui.model.UpcomingCalendarUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ErrorScreenComposeLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1. Any value other than 0 takes the renderContent
     * branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Typed as kotlin.Function so the same field can hold a Function0 in variant 0 and a Function1
     * or Function2 in variant 1. invoke casts it back per branch.
     */
    public final kotlin.Function sixth;
    public final kotlin.Function seventh;
    public final Function0 action;
    /**
     * Holds the Modifier in variant 0 and a Function1 in variant 1.
     */
    public final Object last;
    /**
     * The flags captured from the original call site and reused on every invoke.
     */
    public final int changed;

    /**
     * The action argument goes to the action field, while sixth and seventh keep two further
     * callbacks in their own slots. invoke passes them in that same order: action, sixth, seventh.
     */
    public ErrorScreenComposeLambda(String title, String subtitle, String message, String buttonText, CountdownTimer timer, Function0 action, Function0 sixth, Function0 seventh, Modifier modifier, int changed) {
        this.variant = 0;
        this.first = title;
        this.second = subtitle;
        this.third = message;
        this.fourth = buttonText;
        this.fifth = timer;
        this.action = action;
        this.sixth = sixth;
        this.seventh = seventh;
        this.last = modifier;
        this.changed = changed;
    }

    /**
     * Fills every slot with holder-specific arguments. invoke passes them back to renderContent in
     * the same order they arrive here.
     */
    public ErrorScreenComposeLambda(UpcomingComposeHolder upcomingComposeHolder, UpcomingCalendarUiState upcomingCalendarUiState, LazyListState lazyListState, Function1 fourth, Function2 fifth, Function1 sixth, Function2 seventh, Function0 action, Function1 last, int changed) {
        this.variant = 1;
        this.first = upcomingComposeHolder;
        this.second = upcomingCalendarUiState;
        this.third = lazyListState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.action = action;
        this.last = last;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        int changedFlags = this.changed;
        Composer composer = (Composer) composerArg;
        switch (variant) {
            case 0:
                // ORing in 1 sets the force bit while keeping the captured flags. For example,
                // stored flags of 6 become 7 before updateChangedFlags.
                BattleClosedComponents.BattleClosedScreen((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, (CountdownTimer) this.fifth, this.action, (Function0) this.sixth, (Function0) this.seventh, (Modifier) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
            // The holder renders its own content from the captured state, list state and
            // callbacks, with the same force bit added to its flags.
            default:
                ((UpcomingComposeHolder) this.first).renderContent((UpcomingCalendarUiState) this.second, (LazyListState) this.third, (Function1) this.fourth, (Function2) this.fifth, (Function1) this.sixth, (Function2) this.seventh, this.action, (Function1) this.last, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return unit;
        }
    }
}
