package gr.valdelor.sportsbook.homepage.betofday.analytics;

import com.selrinix.analytics.model.AnalyticsEvent;

/**
 * Analytics event for the bet of the day.
 */
public final class BetOfDayAnalytics extends AnalyticsEvent {
}
