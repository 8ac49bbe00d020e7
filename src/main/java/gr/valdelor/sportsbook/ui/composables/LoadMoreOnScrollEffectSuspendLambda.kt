/*
 * Calls the latest load-more callback each time a lazy list nears its end. snapshotFlow reruns
 * NearEndScrollCondition whenever snapshot state it reads changes. distinctUntilChanged with the
 * true filter lets through only a first true or a change from false to true. invoke suspends until
 * its coroutine is cancelled.
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import com.selrinix.casino.ui.composables.lobby.continueplaying.NearEndScrollCondition
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChanged

class LoadMoreOnScrollEffectSuspendLambda(
    private val listState: LazyListState,
    private val threshold: Int,
    private val currentIsLoading: State<Boolean>,
    private val currentOnLoadMore: State<() -> Unit>
) {

    suspend fun invoke() {
        snapshotFlow(
                NearEndScrollCondition(
                    listState,
                    threshold,
                    currentIsLoading
                )
            )
            .distinctUntilChanged().filter { it == true }.collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Reads the state when the event arrives, so a callback that has since been
                // replaced is the one called.
                currentOnLoadMore.value.invoke()
            }
        })
    }
}
