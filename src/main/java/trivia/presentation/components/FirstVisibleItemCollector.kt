/*
 * Clears the new-messages flag whenever a collected first visible index is zero; other indexes
 * leave it unchanged.
 */
package trivia.presentation.components

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FirstVisibleItemCollector(
    private val hasNewMessages: MutableState<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value == 0) {
            hasNewMessages.value = false
        }
    }
}
