/*
 * Function object that forwards each GamePlayEvent to the view model's onEvent, usable as a
 * (GamePlayEvent) -> Unit callback.
 */
package com.selrinix.casino.gameplay.presentation

private class GamePlayRouteControllerSendEvent(private val receiver: GamePlayViewModel): (GamePlayEvent) -> Unit {
    override operator fun invoke(event: GamePlayEvent) {
        receiver.onEvent(event)
    }
}
