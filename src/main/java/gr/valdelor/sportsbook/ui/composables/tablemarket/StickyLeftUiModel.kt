/*
 * Groups the sticky-left cell's placeholder visibility with its optional team content and optional
 * title.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

data class StickyLeftUiModel(
    val standingsPlaceholder: PlaceholderVisibility,
    val teamContent: TeamContent?,
    val title: RowTitleUiModel?
)
