@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.foundation.text.contextmenu.internal

import android.view.textclassifier.TextClassification

import androidx.compose.runtime.Composer













// R8-merged library lambdas that stood in c0 (moved unchanged; the served library jars hold them).
class c0LibraryLambdas(
    @JvmField val capturedValue: Any?,
    @JvmField val caseIndex: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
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
