/*
 * Packages one of four deferred actions as a no-argument function: the caller passes four untyped
 * values plus a kind code, and invoke casts each value to the type its branch expects. Kind 0
 * resets session status, chat, match status and flash-bet state. Kind 1 builds a fragment
 * transaction that shows a casino search fragment, with an optional shared-element transition.
 * Kind 2 copies text to the clipboard and signals the copy, and any other kind forwards to the
 * top-events empty-state click handler. Values are not checked at construction, so a wrong type or
 * order only fails when invoke runs.
 */
package ag.obraria.virtualstadium.braleria.composables

import android.view.View
import androidx.camera.core.processing.f
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentTransaction
import casino.fragments.CasinoSearchFragment
import com.jaltalin.navigation.CommonBaseFragment
import com.jaltalin.navigation.FragmentNavigator
import gr.valdelor.sportsbook.homepage.topevents.ui.composable.handleEmptyStateClick
import gr.valdelor.sportsbook.homepage.topevents.ui.model.TopEventsUiState
import analytics.ChatViewModel
import analytics.SessionViewModel
import ag.obraria.virtualstadium.braleria.state.FlashBetState
import ag.obraria.virtualstadium.braleria.state.MatchStatusBehaviorState

/**
 * Deferred action with four captured values; [kind] selects which action runs.
 */
class ActionRunner(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val kind: Int) : () -> Unit {
    override fun invoke() {
        // Any code other than 0, 1 or 2 falls to the else branch, so an unexpected kind runs the
        // top-events handler rather than doing nothing.
        when (kind) {
            0 -> {
                val sessionViewModel = first as SessionViewModel
                val chatViewModel = second as ChatViewModel
                val matchStatusState = third as MatchStatusBehaviorState
                val flashBetState = fourth as FlashBetState
                sessionViewModel.statusService.reset()
                chatViewModel.clearStates()
                matchStatusState.reset()
                flashBetState.reset()
            }
            1 -> {
                val navigator = first as FragmentNavigator
                val nextFragment = second as CasinoSearchFragment
                val sharedView = third as View
                val fragment = fourth as CommonBaseFragment?

                navigator.isStateSaved = true
                FragmentNavigator.ensureFragmentTag(nextFragment)
                val fm = navigator.fragmentManager
                val ft: FragmentTransaction = fm.beginTransaction()

                val sharedName = sharedView.transitionName
                // The view is registered as a shared element only when its transition name is
                // non-null and non-empty; otherwise the transaction runs without one.
                if(!sharedName.isNullOrEmpty()) {
                    ft.addSharedElement(sharedView, sharedView.transitionName ?: "")
                }
                ft.l(false, f(navigator, 4))
                ft.h(navigator.stackWrapper.containerId(), nextFragment, nextFragment.fragmentTag, 1)
                var isFragmentDestroyed = false
                // The current fragment is handled only if it is non-null and its tag is still
                // found in the fragment manager; the flag records this so its lifecycle is stopped
                // only after ft.g() has run.
                if (fragment != null && fm.findFragmentByTag(fragment.fragmentTag) != null) {
                    ft.i(fragment)
                    isFragmentDestroyed = true
                }
                ft.g()
                if (isFragmentDestroyed) {
                    // The non-null assertion holds because the flag is set only inside the branch
                    // that already checked fragment != null.
                    FragmentNavigator.stopFragmentLifecycle(fragment!!)
                }
            }
            2 -> {
                val clipboard = first as ClipboardManager
                val shareText = second as String
                val onIndicateCopiedMoment = third as () -> Unit
                val isCopiedMomentIndicated = fourth as MutableState<Boolean>
                // The copied flag is set before the clipboard write and the callback, so the
                // callback and anything reading the state already see true.
                isCopiedMomentIndicated.value = true
                clipboard.setText(AnnotatedString(shareText))
                onIndicateCopiedMoment()
            }
            else -> {
                // The first value is the whole top-events state and the second must be its
                // EmptyState; both lambdas are cast to take one nullable argument.
                val topUiState = (first as TopEventsUiState)
                handleEmptyStateClick(
                    second as TopEventsUiState.EmptyState,
                    topUiState,
                    third as (Any?) -> Unit,
                    fourth as (Any?) -> Unit
                )
            }
        }
    }
}
