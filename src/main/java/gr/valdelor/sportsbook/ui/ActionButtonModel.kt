/*
 * Closed set of action buttons, each carrying the data its button needs: stats with an analytics
 * event, chat with pre-event scoreboard data, or lineups info. This lets a when over it be
 * exhaustive.
 */
package gr.valdelor.sportsbook.ui

import common.helpers.analytics.visualizations.VisualizationsEvent
import common.models.StatsUiModel
import common.views.chat.ScoreBoardViewData
import gr.valdelor.sportsbook.models.LineupsEventInfo

sealed class ActionButtonModel {
    data class StatsButton(val model: StatsUiModel, val analytics: VisualizationsEvent) : ActionButtonModel()
    data class ChatButton(val preEventScoreBoardViewData: ScoreBoardViewData.PreEventScoreBoardViewData) : ActionButtonModel()
    data class LineupsButton(val info: LineupsEventInfo) : ActionButtonModel()
}
