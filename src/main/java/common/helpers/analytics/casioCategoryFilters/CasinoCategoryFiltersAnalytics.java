/*
 * A final AnalyticsEvent subtype that adds nothing and inherits all its behaviour.
 */
package common.helpers.analytics.casioCategoryFilters;

import com.selrinix.analytics.model.AnalyticsEvent;

public final class CasinoCategoryFiltersAnalytics extends AnalyticsEvent {
}
