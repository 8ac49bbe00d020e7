/*
 * Passes the velocity at the end of a handle drag straight to the given callback.
 */
package gr.valdelor.sportsbook.fragments

private suspend fun dragHandleEndEffect(
    onDragEnd: (velocity: Float) -> Unit,
    velocity: Float
) {
    onDragEnd(velocity)
}
