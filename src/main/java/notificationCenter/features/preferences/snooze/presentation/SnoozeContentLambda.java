/*
 * Restart block for the snooze screen: it captures the state, an action handler, back and save
 * callbacks, a modifier and the changed bits, and each invoke hands them, with the Composer, to
 * SnoozeNotificationScreenKt.snoozeScreen.
 */
package notificationCenter.features.preferences.snooze.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SnoozeContentLambda implements Function2 {
    public final SnoozeState viewModel;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function0 onSave;
    public final Modifier modifier;
    public final int changedBits;

    /**
     * The constructor order matches the screen call (state, onAction, onBack, onSave, modifier);
     * onBack and onSave share a type, so swapping them would still compile.
     */
    public SnoozeContentLambda(SnoozeState snoozeState, Function1 onAction, Function0 onBack, Function0 onSave, Modifier modifier, int changedBits) {
        super();
        this.viewModel = snoozeState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Sets the low bit of changedBits before updateChangedFlags, so 0 goes in as 1 and 4 as 5.
        SnoozeNotificationScreenKt.snoozeScreen(this.viewModel, this.onAction, this.onBack, this.onSave, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
