/*
 * Wraps the AnalyticsEventListener so it can be passed around as one dependency.
 */
package com.selrinix.sportsbook.smartpicks.presentation.analytics

import common.helpers.AnalyticsEventListener

class SmartPicksAnalyticsHolder(
    val analyticsEngine: AnalyticsEventListener,
)
