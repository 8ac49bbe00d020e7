/*
 * Hides the wall a single time after the view model's profileLoadGuard is armed. The guard is
 * cleared by the first Content or by Empty, while Error and Loading leave it armed.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.myWall.MyWallState

class WallStateCollector(
    private val viewModel: ProfileViewModel
) : FlowCollector<MyWallState> {
    override suspend fun emit(value: MyWallState) {
        val profileLoadGuard = viewModel.profileLoadGuard
        when (value) {
            is MyWallState.Content -> {
                // Hide the wall only once, on the first content after the guard was armed
                if (
                    profileLoadGuard.compareAndSet(
                        true,
                        false
                    )
                ) {
                    viewModel.myWallDelegate.onVisibilityChanged(isVisible = false)
                }
            }

            // An empty wall disarms the guard, so any Content that arrives later will not hide the
            // wall.
            MyWallState.Empty -> profileLoadGuard.set(false)
            MyWallState.Error -> Unit
            MyWallState.Loading -> Unit
        }
    }
}
