/*
 * Starts the fragment's five observers as separate coroutines in one scope, so cancelling that
 * scope stops all of them.
 */
package gr.valdelor.sportsbook.preeventpage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun PreEventFragment.observeViewModels(scope: CoroutineScope) {
    scope.launch { observeInitialState() }
    scope.launch { observeState() }
    scope.launch { observeUiEvents() }
    scope.launch { repeatObserveActions() }
    scope.launch { observeErrors() }
}
