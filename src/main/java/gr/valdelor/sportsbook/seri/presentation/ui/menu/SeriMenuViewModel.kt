/*
 * Sends the menu's navigation requests out as a hot stream. Each call to
 * checkForNavigationNextStep starts a coroutine in the view model scope, and that coroutine emits
 * the user's current logged-in flag as the event.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.menu

import androidx.lifecycle.viewModelScope
import common.helpers.SbCasinoUserHelper
import gr.valdelor.sportsbook.seri.presentation.ui.base.SeriAbstractViewModel
import gr.valdelor.sportsbook.seri.usecases.NetworkUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class SeriMenuViewModel @Inject constructor(
    menuUseCase: NetworkUseCase,
    val sbCasinoUserHelper: SbCasinoUserHelper,
) : SeriAbstractViewModel() {

    /**
     * This flow has no replay and no buffer. An event emitted while nothing collects is dropped,
     * and emit suspends until every current collector has received it.
     */
    private val _navigationEvents = MutableSharedFlow<Any>()
    val navigationEvents: SharedFlow<Any> = _navigationEvents.asSharedFlow()

    private val _notificationEvents = MutableSharedFlow<Any>()
    val notificationEvents : SharedFlow<Any> = _notificationEvents.asSharedFlow()

    fun checkForNavigationNextStep() {
        viewModelScope.launch {
            _navigationEvents.emit(sbCasinoUserHelper.isLoggedIn)
        }
    }

}
