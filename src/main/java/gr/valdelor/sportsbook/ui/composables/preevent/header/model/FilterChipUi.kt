/*
 * Display data for one filter chip: its identifier, label, optional icon and flags.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

data class FilterChipUi(
    val id: String,
    val name: String,
    val showNewBadge: Boolean,
    val iconRes: Int?,
    val isMatchCombo: Boolean,
)
