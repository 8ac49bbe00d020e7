/*
 * Display data for one replay row; isSelected is mutable and drives the row's selected state.
 */
package common.views.video.replays

data class ReplayItemUiModel(
    val id: String,
    val incident: Incident,
    val timestamp: String,
    val teamName: String,
    var isSelected: Boolean = false
)
