/*
 * Wraps a generic Compose view binding, whose root becomes the RecyclerView item view, together
 * with click and navigation callbacks supplied at construction.
 */
package gr.valdelor.sportsbook.homepage.topevents.ui.model

import androidx.compose.animation.core.r1
import androidx.compose.foundation.layout.c1
import androidx.recyclerview.widget.RecyclerView

import gr.valdelor.sportsbook.databinding.GenericComposeViewHolderBinding

class TopEventsViewHolder(
    val binding: GenericComposeViewHolderBinding,
    val onEventClick: r1,
    val onLineupsClick: c1,
    val onStatsClick: (QuickStatisticsUiItem?) -> Unit,
    val navigateToSportPage: (String) -> Unit,
    val navigateToLiveOverview: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
