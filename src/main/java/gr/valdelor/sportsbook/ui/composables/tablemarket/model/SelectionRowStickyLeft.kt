/*
 * Immutable values for the left part of a selection row: title and subtitle texts, optional team
 * content, standings, title layout flags, period, and optional participant and player data.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

import androidx.compose.ui.text.style.TextAlign

/**
 * As a data class, equality and copy cover all fourteen properties.
 */
data class SelectionRowStickyLeft(
    val title: String,
    val subtitle: String,
    val teamContent: TeamContent?,
    val standingsPlaceholder: PlaceholderVisibility,
    val standingsPosition: Int,
    val titleWidthDimen: Int,
    val shouldOccupyJerseySpace: Boolean,
    val textAlign: TextAlign,
    val isTitleVisible: Boolean,
    val isTitleBold: Boolean,
    val period: String,
    val titleMaxLines: Int,
    val participant: SelectionRowParticipant?,
    val playerProps: SelectionRowExtra?,
)
