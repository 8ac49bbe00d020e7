/*
 * Lists the two error kinds, TOAST and FULL_SCREEN.
 */
package gr.valdelor.sportsbook.models.missions.ui

enum class ErrorType {
    /**
     * Adding a constant breaks exhaustive when expressions over this enum.
     */
    TOAST, FULL_SCREEN
}
