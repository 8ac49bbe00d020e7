package gr.valdelor.sportsbook.betcopilot.ui

import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.mvi.MviIntent
import gr.valdelor.sportsbook.betcopilot.ui.model.ArticleUi
import gr.valdelor.sportsbook.homepage.topevents.ui.model.LineupsEventInfoUi

/**
 * One-shot side effects of the BetCopilot screen.
 */
internal sealed class BetCopilotEffect : MviIntent {
    /**
     * Opens statistics at the given URL.
     */
    data class OpenStatistics(val statsUrl: String) : BetCopilotEffect()
    /**
     * Opens lineups for the given event info.
     */
    data class OpenLineups(val lineupsEventInfo: LineupsEventInfoUi) : BetCopilotEffect()

    /** Navigates to the event with the given id. */
    data class NavigateToEvent(val eventId: String) : BetCopilotEffect()

    /** Sends an analytics event. */
    data class SendAnalyticsEvent(val event: AnalyticsEvent) : BetCopilotEffect()

    /**
     * Shows the given article.
     */
    data class ShowArticle(val article: ArticleUi) : BetCopilotEffect()

    /**
     * A plain class rather than a data class, so two instances are never equal and each emission
     * counts as a separate effect.
     */
    class Dismiss : BetCopilotEffect()
}
