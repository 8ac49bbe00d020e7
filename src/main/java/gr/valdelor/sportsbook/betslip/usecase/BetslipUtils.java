/*
 * An empty final class with no members; it holds no code.
 */
package gr.valdelor.sportsbook.betslip.usecase;

public final class BetslipUtils {}
