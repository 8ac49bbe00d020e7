/*
 * Defines two constants, INVISIBLE and GONE, with ordinals 0 and 1 in declaration order.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

enum class PlaceholderVisibility {
    INVISIBLE,
    GONE
}
