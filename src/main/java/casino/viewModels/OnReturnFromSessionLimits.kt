/*
 * Calls startGame again in a viewModelScope coroutine after returning from session limits.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun GenericGameViewModel.onReturnFromSessionLimits() {
    viewModelScope.launch { startGame() }
}
