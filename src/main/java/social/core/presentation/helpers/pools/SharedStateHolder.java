/*
 * Declares a static composition local whose default value comes from a StateValueSupplier built
 * with the argument 13.
 */
package social.core.presentation.helpers.pools;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

import gr.valdelor.sportsbook.betslip.ui.state.StateValueSupplier;

import org.jetbrains.annotations.NotNull;

public final class SharedStateHolder {
    @NotNull
    public static final StaticProvidableCompositionLocal sharedState = new StaticProvidableCompositionLocal<>(new StateValueSupplier(13));

}
