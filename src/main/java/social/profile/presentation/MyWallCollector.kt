/*
 * Passes each my-wall action unchanged to the profile view model's wall-action handler, in the
 * order received.
 */
package social.profile.presentation

import kotlinx.coroutines.flow.FlowCollector
import social.core.presentation.delegates.myWall.MyWallAction

class MyWallCollector(val viewModel: ProfileViewModel) : FlowCollector<MyWallAction> {
    override suspend fun emit(value: MyWallAction) {
        viewModel.handleMyWallAction(value)
    }
}
