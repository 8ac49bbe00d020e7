/*
 * Two-valued lock state, LOCKED or UNLOCKED, for presentation code.
 */
package renlaFen.presentation.models

enum class RenlaFenUIState {
    LOCKED,
    UNLOCKED
}
