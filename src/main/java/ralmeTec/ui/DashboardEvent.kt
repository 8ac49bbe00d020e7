/*
 * Sealed set of inputs the dashboard can receive, as MviState subtypes: offer actions, full or
 * per-section retries, terms clicks, login, analytics, tab changes, refetch control, active reward
 * actions, quick-access scroll position and onboarding dismissal.
 */
package ralmeTec.ui

import com.selrinix.mvi.MviState
import common.models.rewards.domain.offer.OfferActionModel
import ralmeTec.domain.model.all.DashboardSection
import ralmeTec.ui.analytics.MyDashboardAnalytics

sealed class DashboardEvent : MviState {

    data class OnAction(val action: OfferActionModel) : DashboardEvent()
    data object NavigateBack : DashboardEvent()
    data object Retry : DashboardEvent()
    data class RetrySpecificSection(val section: DashboardSection) : DashboardEvent()
    data class OnTermsClick(val url: String) : DashboardEvent()
    data object Login : DashboardEvent()
    data class TriggerAnalyticsEvent(val analyticsEvent: MyDashboardAnalytics) : DashboardEvent()
    /**
     * Carries both a tabId and a selectedIndex, whereas OnMultiTabSelected carries only the index
     * for its node.
     */
    data class OnTabSelected(val nodeId: String, val tabId: Int, val selectedIndex: Int) : DashboardEvent()
    data class OnMultiTabSelected(val nodeId: String, val selectedIndex: Int) : DashboardEvent()
    data object RefetchRewardsDashboard : DashboardEvent()
    /**
     * Defaults to true, so constructing it without an argument sets the refetch request.
     */
    data class SetRefetchMARSection(val shouldRefetch: Boolean = true) : DashboardEvent()
    data object CheckIfMARNeedsRefetch : DashboardEvent()
    data class HandleActiveRewardActions(val actions: List<OfferActionModel>) : DashboardEvent()
    data class UpdateQuickAccessMaxScrollPosition(val position: Int) : DashboardEvent()
    data object OnboardingDismissed : DashboardEvent()
}
