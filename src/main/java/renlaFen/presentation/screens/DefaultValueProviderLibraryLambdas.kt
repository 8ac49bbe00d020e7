package renlaFen.presentation.screens

import androidx.compose.material3.tokens.e1
import androidx.compose.material3.w7
import androidx.compose.ui.text.r0

// R8-merged library lambdas that stood in DefaultValueProvider (moved unchanged; the served library jars hold them).
class DefaultValueProviderLibraryLambdas(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> w7()
        2 -> e1.a
        4 -> r0.d
        else -> null
    }
}
