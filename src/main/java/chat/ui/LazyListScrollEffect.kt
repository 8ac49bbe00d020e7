/*
 * On each run, copies the Boolean returned by the list state's d() into the given state,
 * overwriting its previous value.
 */
package chat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LazyListScrollEffect(
    private val listState: LazyListState,
    private val atBottomState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        atBottomState.value = listState.d()
    }
}
