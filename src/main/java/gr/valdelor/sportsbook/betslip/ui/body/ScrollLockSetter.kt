/*
 * Function object that sets isScrollLocked, which pauses header toggling while true.
 */
package gr.valdelor.sportsbook.betslip.ui.body

internal class ScrollLockSetter(
    private val state: BetslipBodyScrollState
) : (Boolean) -> Unit {
    override fun invoke(locked: Boolean) {
        state.isScrollLocked = locked
    }
}
