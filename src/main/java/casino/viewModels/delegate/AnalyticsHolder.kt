package casino.viewModels.delegate

import common.helpers.AnalyticsEventListener

/**
 * Holds on to the analytics engine.
 */
public class AnalyticsHolder(
    public val analyticsEngine: AnalyticsEventListener
)
