/*
 * Holds a boolean visibility flag, initially false, as a writable MutableStateFlow and a read-only
 * StateFlow view over that same flow.
 */
package gr.valdelor.sportsbook.betslip.ui.collapsed;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.jetbrains.annotations.NotNull;

public final class BetslipVisibilityHolder {
    @NotNull
    public final MutableStateFlow visibilityState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
    @NotNull
    public final kotlinx.coroutines.flow.StateFlow visibilityFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(visibilityState);
}
