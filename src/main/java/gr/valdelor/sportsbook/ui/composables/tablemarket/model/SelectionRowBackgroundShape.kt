/*
 * Three shape constants, CENTER, BOTTOM_ROUNDED and TOP_ROUNDED, with ordinals 0 to 2 in that
 * order.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

enum class SelectionRowBackgroundShape {
    CENTER,
    BOTTOM_ROUNDED,
    TOP_ROUNDED
}
