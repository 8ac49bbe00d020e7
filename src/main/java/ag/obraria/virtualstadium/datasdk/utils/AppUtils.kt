/*
 * Generates random 12-character IDs from letters and digits, and maps a list through a suspend
 * function with every call running concurrently.
 */
package ag.obraria.virtualstadium.datasdk.utils

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

fun randomAlphanumericId(): String {
    val allowedChars = ('A'..'Z') + ('a'..'z') + ('0'..'9')
    return (1..12).map { allowedChars.random() }.joinToString("")
}

suspend fun <A, B> List<A>.runInCoroutineScope(function: suspend (A) -> B): List<B> =
    coroutineScope {
        // One async per element; awaitAll keeps input order, and a failure in any call cancels the
        // others and is rethrown.
        map { async { function(it) } }.awaitAll()
    }
