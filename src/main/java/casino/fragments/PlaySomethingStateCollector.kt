/*
 * Collects values from a flow and casts each one to PlaySomethingAction before acting on the
 * fragment's dialog host. ShowGame opens the game in the host's container and animates from the
 * fragment's animation view when one exists. Dismiss asks the host fragment to close. When
 * dialogHost is null, both actions do nothing.
 */
package casino.fragments

import common.models.GenericGameParcel
import casino.viewModels.PlaySomethingViewModel
import kotlinx.coroutines.flow.FlowCollector

class PlaySomethingStateCollector<T>(
    private val playSomethingFragment: PlaySomethingFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (val action = value as PlaySomethingViewModel.PlaySomethingAction) {
            is PlaySomethingViewModel.PlaySomethingAction.ShowGame -> {
                playSomethingFragment.run {
                    dialogHost?.let { host ->
                        val animationView = binding?.animationView
                        // With no animation view, whatever child fragment sits in the container is
                        // removed first. The game then opens with nothing to animate from.
                        if (animationView == null) {
                            host.fragment.removeChildFragment(host.container)
                        }
                        host.fragment.openCasinoGame(
                            GenericGameParcel.CasinoGameParcel(action.game),
                            container = host.container,
                            viewToAnimateFrom = animationView,
                        )
                    }
                }
            }

            is PlaySomethingViewModel.PlaySomethingAction.Dismiss -> {
                playSomethingFragment.dialogHost?.fragment?.handleClose()
            }
        }
    }
}
