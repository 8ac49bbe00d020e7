/*
 * Feeds every wall state the delegate emits into WallStateCollector, suspending while collecting.
 */
package social.profile.presentation

internal suspend fun ProfileViewModel.collectMyWallState() {
    myWallDelegate.state.collect(WallStateCollector(this))
}
