/*
 * Adds each emitted post id to the delegate's pending set. The update call applies the change
 * atomically, and a repeated id leaves the set unchanged.
 */
package social.core.presentation.delegates.post

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class UpdatedPostIdCollector(private val delegate: PostDelegate) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            delegate.pendingPostIds.update { it + value }
        }
    }
