/*
 * Copies the given flag into the scroll state, which turns header toggling on or off.
 */
package gr.valdelor.sportsbook.betslip.ui.body

internal fun BetslipBodyScrollState.syncContentTallEnough(
    isContentTallEnough: androidx.compose.runtime.State<Boolean>
) {
    this.isContentTallEnough.value = isContentTallEnough.value
}
