package gr.valdelor.sportsbook.preeventpage

import common.helpers.AnalyticsEngine

/**
 * Holds the analytics engine.
 */
class AnalyticsHolder(@JvmField val analyticsEngine: AnalyticsEngine)
