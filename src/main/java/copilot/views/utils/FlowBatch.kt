package copilot.views.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Groups upstream values into lists, emitted once batchSize items are buffered or
// timeMillis has passed since the last emission; leftovers are emitted on completion.
fun <T> Flow<T>.batch(batchSize: Int = 5, timeMillis: Long = 100): Flow<List<T>> = flow {
    val mutex = Mutex()
    val buffer = mutableListOf<T>()
    var lastEmit = System.currentTimeMillis()
    collect { newTxt ->
        mutex.withLock {
            buffer.add(newTxt)
            // The time check runs only when a new value arrives, so a lone value waits until the
            // next one or completion.
            if (buffer.size >= batchSize || (System.currentTimeMillis() - lastEmit) >= timeMillis) {
                // The buffer is copied because it is cleared right after, so the emitted list
                // stays intact for the collector.
                emit(buffer.toList())
                buffer.clear()
                lastEmit = System.currentTimeMillis()
            }
        }
    }
    mutex.withLock {
        // An empty upstream emits nothing.
        if (buffer.isNotEmpty()) {
            emit(buffer.toList())
        }
    }
}
