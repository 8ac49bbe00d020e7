/*
 * Compose-based holder for match extras: it keeps the binding and three click callbacks for stats,
 * lineups and pre-event chat, so whoever binds the row can reach them.
 */
package gr.valdelor.sportsbook.viewholders.hottab

import androidx.recyclerview.widget.RecyclerView
import common.helpers.analytics.visualizations.VisualizationsEvent
import common.models.StatsUiModel
import common.views.chat.ScoreBoardViewData
import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding
import gr.valdelor.sportsbook.models.LineupsEventInfo

class MatchExtrasViewHolder(
    val binding: GenericComposeViewHolderBinding,
    onStatsClickListener: (StatsUiModel, VisualizationsEvent) -> Unit,
    onLineupsClickListener: (LineupsEventInfo) -> Unit,
    onChatClickListener: (ScoreBoardViewData.PreEventScoreBoardViewData) -> Unit
) : RecyclerView.ViewHolder(binding.composeView) {

    /**
     * Parameters are copied into public vals so the callbacks stay readable after construction.
     */
    val onStatsClickListener: (StatsUiModel, VisualizationsEvent) -> Unit = onStatsClickListener
    val onLineupsClickListener: (LineupsEventInfo) -> Unit = onLineupsClickListener
    val onChatClickListener: (ScoreBoardViewData.PreEventScoreBoardViewData) -> Unit =
        onChatClickListener
}
