package androidx.compose.material3.internal

import androidx.compose.material3.TooltipState as sd
import kotlinx.coroutines.CoroutineScope as f0

// R8-merged library lambdas that stood in q (moved unchanged; the served library jars hold them).
class qLibraryLambdas(
    val firstArg: Any?,
    val id: Int,
    val secondArg: Any?,
    val thirdArg: Any?
) : Function1<Any, Any?> {

    override fun invoke(p1: Any): Any? {
        when (this.id) {
            0 -> {
                val message = this.firstArg as String
                val coroutineScope = this.secondArg as f0
                val clickCallback = this.thirdArg as sd
                androidx.compose.ui.semantics.w.e(
                    p1 as androidx.compose.ui.semantics.SemanticsPropertyReceiver,
                    message,
                    r(coroutineScope, clickCallback)
                )
                return Unit
            }

            else -> null
        }
    }
}
