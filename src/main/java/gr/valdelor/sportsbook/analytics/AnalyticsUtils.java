/*
 * Empty holder class with no members or behavior.
 */
package gr.valdelor.sportsbook.analytics;

public final class AnalyticsUtils {}
