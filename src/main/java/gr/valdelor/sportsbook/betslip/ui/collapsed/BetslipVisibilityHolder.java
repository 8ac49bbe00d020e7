package gr.valdelor.sportsbook.betslip.ui.collapsed;

import kotlinx.coroutines.flow.StateFlowImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Visibility starts as false. The second field exposes the same mutable state flow as a read-only
 * flow.
 */
public final class BetslipVisibilityHolder {
    @NotNull
    public final StateFlowImpl visibilityState = kotlinx.coroutines.flow.d0.a(Boolean.FALSE);
    @NotNull
    public final kotlinx.coroutines.flow.t visibilityFlow = kotlinx.coroutines.flow.g.b(visibilityState);
}
