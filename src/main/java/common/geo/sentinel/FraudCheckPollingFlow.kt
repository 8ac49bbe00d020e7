/*
 * Emits Unit forever, waiting intervalMs before the first emission and between all later ones.
 */
package common.geo.sentinel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun fraudCheckPollingFlow(intervalMs: Long): Flow<Unit> = flow {
    delay(intervalMs)
    while (true) {
        emit(Unit)
        delay(intervalMs)
    }
}
