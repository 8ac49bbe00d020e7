/*
 * Save button states, derived from the display mode and checked leagues.
 */
package gr.valdelor.sportsbook.foryou.model.favorites.ui

enum class ForYouSaveButtonType {
    ENABLED,
    DISABLED,
    DISABLED_LOADING,
    HIDDEN,
    ;
}
