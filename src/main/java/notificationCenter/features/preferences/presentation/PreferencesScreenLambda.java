/*
 * Restart block for the preferences route: it captures the view model, the actions object, loading
 * and enabled flags and a modifier, and each invoke calls NotificationCenterPreferencesRoute with
 * them and the Composer.
 */
package notificationCenter.features.preferences.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreferencesScreenLambda implements Function2 {
    public final NotificationCenterPreferencesViewModel viewModel;
    public final NotificationPreferencesActions state;
    public final boolean isLoading;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * The changed argument is accepted but not kept, so the flags in invoke come only from the
     * constant 1.
     */
    public PreferencesScreenLambda(NotificationCenterPreferencesViewModel viewModel, NotificationPreferencesActions state, boolean isLoading, Modifier modifier, boolean enabled, int changed) {
        super();
        this.viewModel = viewModel;
        this.state = state;
        this.modifier = modifier;
        this.isLoading = isLoading;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // Unlike the content lambda, this call merges no stored changed bits and passes only
        // updateChangedFlags(1).
        NotificationCenterPreferencesScreenKt.NotificationCenterPreferencesRoute(this.viewModel, this.state, this.isLoading, this.modifier, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
