/*
 * Has the reactions delegate observe its own reactions pagination state for the wall.
 */
package social.core.presentation.delegates.myWall

private suspend fun MyWallDelegateImpl.observeReactionsPagination() {
    reactionsDelegate.observeReactionsPaginationState()
}
