/*
 * Stops the player when the virtual sports screen pauses.
 */
package common.presenters

suspend fun VirtualSportsViewModelV2.isPausing() {
    stopPlayer()
}
