@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import android.graphics.drawable.Icon
import androidx.compose.material3.n3
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as j1
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.ui.tooling.PreviewActivity
import androidx.compose.runtime.updateChangedFlags

// R8-merged library lambdas that stood in f0 (moved unchanged; the served library jars hold them).
class f0LibraryLambdas(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (caseIndex) {
            0 -> {
                val item = capturedFirst as h0
                val icon = capturedSecond as Icon
                val composer = p1 as Composer
                // p2 is not read here. The last argument is computed in place rather than passed
                // through from the caller.
                item.e(icon, composer, updateChangedFlags(49))
            }

            1 -> {
                val parameters = capturedFirst as Array<*>
                val index = capturedSecond as j1
                val composer = p1 as Composer
                val changed = p2 as Int
                PreviewActivity.a
                // When this check fails the body does not run, and the whole group is skipped
                // instead of recomposed.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    sourceInformationMarkerStart(composer, -116042782, "")
                    val parametersChanged = composer.changedInstance(parameters)
                    var remembered = composer.rememberedValue()
                    // The click lambda is cached in the slot table. It is rebuilt only when the
                    // check on parameters reports a change or nothing is stored yet, so every
                    // recomposition hands n3.a the same instance.
                    if (parametersChanged || remembered === Composer.Empty) {
                        remembered = androidx.compose.ui.tooling.g(index, parameters, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    sourceInformationMarkerEnd(composer)
                    n3.a(
                        onClick,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        androidx.compose.ui.tooling.c.a,
                        composer,
                        12582912
                    )
                } else {
                    // Skipping leaves the stored lambda in place for the next run that does
                    // execute.
                    composer.skipToGroupEnd()
                }
            }

            else -> null
        }
    }
}
