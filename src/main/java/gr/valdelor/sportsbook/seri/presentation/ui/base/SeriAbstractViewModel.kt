/*
 * Turns a ServerErrorException into one of two view events that subclasses expose as flows. A
 * Volley 401 with no error schema goes to unauthorized, and any other schema-less error sends null
 * on errors. A RewardsError schema is sent on errors as it is.
 */
package gr.valdelor.sportsbook.seri.presentation.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.VolleyError
import com.selrinix.network.utils.StatusCode
import gr.valdelor.sportsbook.seri.base.ServerErrorException
import gr.valdelor.sportsbook.seri.domain.RewardsError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Extracts the error information from server exceptions
 * and passes it to the views as flows.
 */
abstract class SeriAbstractViewModel: ViewModel() {

    /**
     * With no replay or buffer, emit suspends until collectors take the value, and an event sent
     * while no view collects is lost.
     */
    private val _errorEvents = MutableSharedFlow<RewardsError?>()
    val errors: SharedFlow<RewardsError?> = _errorEvents.asSharedFlow()

    private val _unauthorizedEvents = MutableSharedFlow<Unit>()
    val unauthorized: SharedFlow<Unit> = _unauthorizedEvents.asSharedFlow()


    /**
     * Runs call once after repeatMillis. The returned Job lets the caller cancel it, and
     * viewModelScope cancels it when the ViewModel is cleared.
     */
    fun rescheduleNextCall(repeatMillis: Long, call: () -> Unit): Job {
        return viewModelScope.launch {
            kotlinx.coroutines.delay(repeatMillis)
            call()
        }
    }


    fun chooseErrorToDisplay(serverErrorException: ServerErrorException) {
        viewModelScope.launch {
            val errorSchema = serverErrorException.errorSchema
            // For example, a 503 with no schema emits null, and a schema that is not a
            // RewardsError emits nothing.
            if (errorSchema == null) {
                // no error schema: a 401 means unauthorized, anything else is a connectivity error
                val error = serverErrorException.causeException as? VolleyError
                if (error != null && error.networkResponse != null && error.networkResponse.statusCode == StatusCode.Unauthorized.code) {
                    _unauthorizedEvents.emit(Unit)
                } else {
                    _errorEvents.emit(null)
                }
            } else if (errorSchema is RewardsError) {
                _errorEvents.emit(serverErrorException.errorSchema as RewardsError)
            }
        }
    }
}
