/*
 * Suspends while collecting my-wall actions, forwarding each one to the view model.
 */
package social.profile.presentation

private suspend fun ProfileViewModel.observeMyWall() {
    myWallDelegate.actionsFlow.collect(MyWallCollector(this))
}
