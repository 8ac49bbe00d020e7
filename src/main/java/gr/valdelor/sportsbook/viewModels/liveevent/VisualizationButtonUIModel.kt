/*
 * Describes one visualization toggle by resource ids and type, with mutable visibility and
 * selection flags that start false.
 */
package gr.valdelor.sportsbook.viewModels.liveevent

data class VisualizationButtonUIModel(
    val iconRes: Int,
    val textRes: Int,
    val type: VisualizationType,
    var isVisible: Boolean = false,
    var isSelected: Boolean = false
)
