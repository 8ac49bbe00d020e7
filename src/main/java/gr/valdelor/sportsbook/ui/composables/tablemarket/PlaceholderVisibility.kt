/*
 * Lists the two hidden states that a placeholder can take.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket

enum class PlaceholderVisibility {
    INVISIBLE,
    GONE,
}
