package androidx.compose.foundation.text.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/** Launches [block] in [scope] without dispatching, so it starts running on the calling thread. */
public class a1(
    val scope: CoroutineScope,
    val block: suspend () -> Unit
) : () -> Unit {
    override fun invoke() {
        // UNDISPATCHED runs block up to its first suspension before invoke returns, so work before
        // that point is never delayed by the dispatcher.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { block() }
    }
}
