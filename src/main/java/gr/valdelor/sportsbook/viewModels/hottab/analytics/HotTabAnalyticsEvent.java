/*
 * AnalyticsEvent subtype with no members of its own; all behaviour comes from the parent.
 */
package gr.valdelor.sportsbook.viewModels.hottab.analytics;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class HotTabAnalyticsEvent extends AnalyticsEvent {}
