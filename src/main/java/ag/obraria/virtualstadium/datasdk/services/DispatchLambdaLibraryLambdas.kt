package ag.obraria.virtualstadium.datasdk.services

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.u as composeU

// R8-merged library lambdas that stood in DispatchLambda (moved unchanged; the served library jars hold them).
public class DispatchLambdaLibraryLambdas(
    @JvmField public val target: Any?,
    @JvmField public val caseIndex: Int,
) : Function1<Any?, Any?> {
        public override operator fun invoke(p1: Any?): Any? =
            when (caseIndex) {
                // Adds p1 to the current value, clamped so that the result stays within 0 and b's
                // value, and returns the delta actually applied. For example, with current 8, max
                // 10 and p1 5, the applied delta is 2 and the value becomes 10. With current 3 and
                // p1 -5, the applied delta is -3 and the value becomes 0.
                1 -> {
                    val position = target as TextFieldScrollerPosition
                    var floatValue = p1 as Float
                    val current = position.a
                    val sum = floatValue + current.d()
                    val maximum = position.b
                    if (sum > maximum.d()) {
                        floatValue = maximum.d() - current.d()
                    } else if (sum < 0.0f) {
                        floatValue = -current.d()
                    }
                    current.k(current.d() + floatValue)
                    floatValue
                }
                2 -> {
                    (target as composeU).b(p1)
                    Unit
                }
                else -> null
            }
}
