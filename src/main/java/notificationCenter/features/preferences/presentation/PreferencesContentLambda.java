/*
 * Restart block for the preferences screen: it captures the state, an action handler, back, snooze
 * and retry callbacks, loading and enabled flags, a modifier and the changed bits, and each invoke
 * passes them in the same order to NotificationCenterPreferencesScreen.
 */
package notificationCenter.features.preferences.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PreferencesContentLambda implements Function2 {
    public final PreferencesState viewModel;
    public final Function0 onBack;
    public final Function1 onAction;
    public final Function0 onSnooze;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final boolean isLoading;
    public final boolean isEnabled;
    public final int changedBits;

    /**
     * The argument order matches the screen call in invoke, not the field order; onBack, onSnooze
     * and onRetry share the type Function0, so swapping them would still compile but wire the
     * wrong handler.
     */
    public PreferencesContentLambda(PreferencesState preferencesState, Function1 onAction, Function0 onBack, Function0 onSnooze, boolean isLoading, Function0 onRetry, Modifier modifier, boolean isEnabled, int changedBits) {
        super();
        this.viewModel = preferencesState;
        this.onAction = onAction;
        this.onBack = onBack;
        this.onSnooze = onSnooze;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The Composer comes from the first invoke argument and the second is unused; the low bit
        // of changedBits is set before updateChangedFlags, so 0 goes in as 1.
        NotificationCenterPreferencesScreenKt.NotificationCenterPreferencesScreen(this.viewModel, this.onAction, this.onBack, this.onSnooze, this.isLoading, this.onRetry, this.modifier, this.isEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
        return Unit.INSTANCE;
    }
}
