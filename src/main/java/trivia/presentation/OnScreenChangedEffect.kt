/*
 * A suspending wrapper that runs the given screen-change callback once, directly.
 */
package trivia.presentation

internal suspend fun onScreenChangedEffect(onScreenChanged: () -> Unit) {
    onScreenChanged()
}
