/*
 * Pairs callbacks for fatal and restorable throwables, leaving the choice of which to call to the
 * caller.
 */
package streamPlayer.domain.entities

data class StreamPlayerErrorHandler(
    val onFatalError: (Throwable) -> Unit,
    val onRestorableError: (Throwable) -> Unit,
)
