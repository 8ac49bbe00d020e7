/*
 * Routes two callbacks for the bets screen through one Function1, chosen by caseIndex. Case 0
 * handles a back press and returns a Boolean. With an active stream, it exits fullscreen and
 * returns true, or returns false when the player is not fullscreen. Without a stream, it defers to
 * the provider context's onBackPressed, and returns false when that is null. Any other index reads
 * p1 as a Throwable and reports it to myBetsViewModel as a StreamError.
 */
package gr.valdelor.sportsbook.myBets.ui

import gr.valdelor.sportsbook.myBets.viewmodel.MyBetsAction
import streamPlayer.StreamPlayerViewModel
import streamPlayer.domain.entities.PlayerDisplayMode

class BetsFragmentCallback(
    val fragment: BetsFragmentV2,
    val caseIndex: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val fragment: BetsFragmentV2 = fragment
                return if (fragment.streamPlayerViewModel.hasActiveStream()) {
                    val displayMode =
                        (fragment.streamPlayerViewModel.uiState.value as StreamPlayerViewModel.UiState).displayMode
                    if (displayMode is PlayerDisplayMode.Fullscreen) {
                        fragment.streamPlayerViewModel.exitFullscreen()
                        true
                    } else {
                        false
                    }
                } else {
                    val onBackPressed = fragment.streamPlayerProviderContext.onBackPressed
                    if (onBackPressed != null) {
                        onBackPressed.invoke() as Boolean
                    } else {
                        false
                    }
                }
            }
            else -> {
                val th = p1 as Throwable
                val fragment: BetsFragmentV2 = fragment
                // A null message falls back to the class simple name, so an IllegalStateException
                // without a message is reported as "IllegalStateException".
                fragment.myBetsViewModel.onAction(MyBetsAction.StreamError(th.message ?: th::class.java.simpleName))
                return Unit
            }
        }
    }
}
