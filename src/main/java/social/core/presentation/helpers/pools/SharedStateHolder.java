package social.core.presentation.helpers.pools;

import androidx.compose.runtime.c0;

import gr.valdelor.sportsbook.betslip.ui.state.StateValueSupplier;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a composition local shared by pool helpers.
 */
public final class SharedStateHolder {
    @NotNull
    public static final c0 sharedState = new c0<>(new StateValueSupplier(13));

}
