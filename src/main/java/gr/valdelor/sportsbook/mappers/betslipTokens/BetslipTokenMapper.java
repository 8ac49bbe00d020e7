/*
 * Declares a final class with no members, state or behaviour.
 */
package gr.valdelor.sportsbook.mappers.betslipTokens;

public final class BetslipTokenMapper {
}
