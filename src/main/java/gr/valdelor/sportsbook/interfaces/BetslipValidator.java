/*
 * Decides whether a single BetslipBetToValidate passes, returning true when it is valid.
 */
package gr.valdelor.sportsbook.interfaces;

import gr.valdelor.sportsbook.models.betslip.BetslipBetToValidate;

import org.jetbrains.annotations.NotNull;

public interface BetslipValidator {
    boolean isValid(@NotNull BetslipBetToValidate bet);
}
