/*
 * Callback contract for betslip placement: a gate queried before placing, and a handler for the
 * server response.
 */
package common.helpers;

import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto;

import org.jetbrains.annotations.NotNull;

public interface BetslipPlaceListener {

    boolean isPlaceEnabled();

    void onBetslipPlaced(@NotNull BetslipPlaceResponseDto response);
}
