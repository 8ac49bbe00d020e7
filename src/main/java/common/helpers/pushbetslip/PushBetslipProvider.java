/*
 * Exposes betslip data as a shared flow and the push-enabled flag as a state flow, which always
 * holds a current value.
 */
package common.helpers.pushbetslip;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;

public interface PushBetslipProvider {
    @NotNull
    SharedFlow<PushBetslipFlexBetDataDto> getBetslipFlow();

    @NotNull
    StateFlow<Boolean> getPushEnabledFlow();
}
