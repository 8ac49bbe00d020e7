/*
 * Empty holder class with no fields, methods or behavior.
 */
package gr.valdelor.sportsbook.betbuilderplus;

public final class BetBuilderPlusUtils {}
