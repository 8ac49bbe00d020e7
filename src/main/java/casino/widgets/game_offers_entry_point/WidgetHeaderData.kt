/*
 * Holds a widget header's title text, its color as an int and whether the title is shown.
 */
package casino.widgets.game_offers_entry_point

data class WidgetHeaderData(
    val title: String,
    val color: Int,
    val titleVisible: Boolean
)
