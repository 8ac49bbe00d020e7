package renlaFen.presentation.screens

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.`TransitionKt$b`
import androidx.compose.foundation.lazy.layout.q1
import androidx.compose.foundation.lazy.layout.r1

// R8-merged library lambdas that stood in DispatchingLambda (moved unchanged; the served library jars hold them).
class DispatchingLambdaLibraryLambdas(val firstArg: Any?, val secondArg: Any?, val caseIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (this.caseIndex) {
            1 -> {
                val transition = this.firstArg as Transition<*>
                val transition2 = this.secondArg as Transition<*>.a_2<*, *>
                return `TransitionKt$b`(transition, transition2)
            }
            2 -> {
                val itemProvider = this.firstArg as r1
                // The key is registered with the item provider before the wrapper is built, so the
                // two always refer to the same key.
                itemProvider.c.i(this.secondArg)
                return q1(itemProvider, this.secondArg)
            }
        else -> null
    }
}
