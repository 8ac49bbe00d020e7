/*
 * Starts error observation for the wall through the delegate's observeErrors.
 */
package social.core.presentation.delegates.myWall

private suspend fun MyWallDelegateImpl.observeMyWallErrors() {
    observeErrors()
}
