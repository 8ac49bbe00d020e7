/*
 * Main filter row: the chips in display order, plus the id of the selected chip.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

data class MainFiltersUiModel(
    val items: List<FilterChipUi>,
    val selectedId: String,
)
