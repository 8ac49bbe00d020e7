/*
 * Forwards only true login values downstream and silently drops false ones.
 */
package ralmeTec.ui

import kotlinx.coroutines.flow.FlowCollector

class LoginStateFilter(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) downstream.emit(value)
    }
}
