/*
 * Transforms elements concurrently in one coroutine scope and keeps the input order. One failure
 * cancels the others and is rethrown.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <T, R> Iterable<T>.mapAsync(transform: suspend (T) -> R): List<R> = coroutineScope {
    map { item -> async { transform(item) } }.awaitAll() // Already returns List<R>
}
