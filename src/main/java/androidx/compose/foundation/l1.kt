/*
 * Declares a contract with a boolean query s, a node factory r, and hooks t and u that take scroll
 * and fling callbacks and return Long.
 */
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.e

interface l1 {
    fun s(): Boolean

    // By default, a plain node without any behavior.
    fun r(): e {
        // Each call builds a new instance of the nested class a.
        return a()
    }

    fun t(
        available: Long,
        source: Int,
        performScroll: (d) -> d
    ): Long

    /**
     * u is a suspend function, so it can only be called from a coroutine or another suspend
     * function.
     */
    suspend fun u(available: Long, performFling: suspend (Long) -> Long): Long

    class a : Modifier.c()
}
