package gr.valdelor.sportsbook.betcopilot.ui.components

import arch.navigation_actions.utils.common.NavigationActionRouter
import common.helpers.AnalyticsEventListener
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.betcopilot.ui.BetCopilotEligibility
import gr.valdelor.sportsbook.betcopilot.ui.analytics.BetCopilotAnalyticsEventMapper

/**
 * Dependencies of the BetCopilot feature. The analytics event mapper is accepted but not kept.
 */
class BetCopilotDependencies(
    @JvmField val navigationHelper: NavigationActionRouter,
    @JvmField val analyticsEngine: AnalyticsEventListener,
    @JvmField val localConfiguration: TerritoryManager,
    analyticsEventMapper: BetCopilotAnalyticsEventMapper,
    @JvmField val eligibilityChecker: BetCopilotEligibility
)
