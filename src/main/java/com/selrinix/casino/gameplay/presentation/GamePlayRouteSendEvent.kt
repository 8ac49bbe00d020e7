/*
 * Function object that forwards each GamePlayEvent to the view model's onEvent method.
 */
package com.selrinix.casino.gameplay.presentation

private class GamePlayRouteSendEvent(private val receiver: GamePlayViewModel): (GamePlayEvent) -> Unit {
    override operator fun invoke(event: GamePlayEvent) {
        receiver.onEvent(event)
    }
}
