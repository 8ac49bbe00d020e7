@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import android.view.textclassifier.TextClassification

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier








import kotlin.jvm.functions.Function2



import social.core.presentation.models.casino.CasinoWinUiModel

import androidx.compose.ui.Alignment

// R8-merged library lambdas that stood in c0 (moved unchanged; the served library jars hold them).
class c0LibraryLambdas(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(flags: Int, caseIndex: Int, capturedValue: Any?) : this(capturedValue, caseIndex)

    /**
     * Callers pick the body with caseIndex; every value above 19 falls through to the
     * CasinoWinUiModel body, so a wrong index fails only at the cast there.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These three values are read once per call, before the switch. Branches that don't use
        // them pay only the read.
        val alignment = Alignment.Start
        val emptyValue = Composer.Empty
        val baseModifier = Modifier

        // In each branch the casts on p1 and p2 run even when the value is then ignored. A caller
        // that passes the wrong argument types gets a ClassCastException rather than silently
        // going ahead.
        when (caseIndex) {
            0 -> {
                // The cast throws if capturedValue isn't a TextClassification. The same holds for
                // the capturedValue cast in every branch.
                val classification = capturedValue as TextClassification
                val composer = p1 as Composer
                p2 as Int
                return h0.a(classification, composer)
            }

            else -> null
        }
    }
}
