/*
 * Calls startGame again in a viewModelScope coroutine after returning from the account screen.
 */
package casino.viewModels

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

internal fun GenericGameViewModel.onReturnFromMyAccount() {
    viewModelScope.launch { startGame() }
}
