/*
 * Four countdown display states; only Countdown carries data: remaining milliseconds and its unit
 * pair.
 */
package gr.valdelor.sportsbook.state

sealed interface CountdownState {
    data class Countdown(val remainingMillis: Long, val unitPair: CountdownUnitPair) :
        CountdownState

    data object Hidden : CountdownState
    data object Ended : CountdownState
    data object Live : CountdownState
}
