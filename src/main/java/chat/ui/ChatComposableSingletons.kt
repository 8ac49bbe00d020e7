/*
 * Builds composable lambdas once through composableLambdaInstance with fixed integer keys and
 * tracking off; two are exposed as properties, and a third is created in init.
 */
package chat.ui

import androidx.compose.foundation.y1
import androidx.compose.material3.sc
import androidx.compose.material3.uc
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ChatComposableSingletons {
    val primaryContent: ComposableLambda = composableLambdaInstance(533179025, false, sc(25, 0))
    val secondaryContent: ComposableLambda = composableLambdaInstance(298645110, false, y1(28))

    init {
        composableLambdaInstance(1109487664, false, uc(25))
    }
}
