package common.helpers.pushbetslip;

import kotlinx.coroutines.flow.c0;
import kotlinx.coroutines.flow.w;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the pushed betslip updates and the flag saying whether push is enabled.
 */
public interface PushBetslipProvider {
    @NotNull
    w getBetslipFlow();

    @NotNull
    c0<Boolean> getPushEnabledFlow();
}
