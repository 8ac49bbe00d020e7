/*
 * Two theme constants, PREEVENT and PREEVENT_DARK; reordering them changes their ordinals.
 */
package gr.valdelor.sportsbook.ui.composables.tablemarket.model

enum class SelectionRowTheme {
    PREEVENT,
    PREEVENT_DARK
}
