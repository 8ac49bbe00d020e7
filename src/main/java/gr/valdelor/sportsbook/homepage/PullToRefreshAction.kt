package gr.valdelor.sportsbook.homepage

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

// Swipe-refresh: shows the loading state, makes the content visible, drops the current
// subscriptions and starts the refresh in the view lifecycle scope.
class PullToRefreshAction(private val fragment: HomeFragmentRefactoring) : () -> Unit {
    /**
     * The loading flag and visible content are set before the subscriptions are dropped and the
     * refresh is launched, so the refresh always starts from the loading state.
     */
    override fun invoke() {
        fragment.isLoadingState.value = true
        fragment.setContentVisible(true)
        fragment.viewModel.unsubscribeAll(false)
        // Tied to the view lifecycle, so the refresh is cancelled when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            onPullToRefresh(fragment)
        }
    }
}
