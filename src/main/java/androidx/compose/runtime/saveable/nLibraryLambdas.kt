@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.runtime.saveable

import android.os.CancellationSignal
import androidx.compose.ui.graphics.Color as e0
import androidx.compose.ui.text.m0
import androidx.compose.ui.text.SpanStyle as q0
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import kotlin.collections.t

// R8-merged library lambdas that stood in n (moved unchanged; the served library jars hold them).
class nLibraryLambdas : Function2<Any?, Any?, Any?> {

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (a) {
            1 -> {
                val scope = first as q
                val range = second as androidx.compose.ui.text.p.b_2
                // Saves the range as a two-element list: the raw first field, then the second
                // field converted through its own saver.
                return t.g(range.a, m0.a(range.b, m0.i, scope))
            }

            2 -> {
                val scope = first as q
                val style = second as q0
                val colorSaver = m0.p
                val textUnitSaver = m0.v
                // Saves the style as a fixed-position list; restoring depends on this exact order
                // and count, so adding, removing or reordering entries breaks restoring state
                // saved earlier.
                return t.g(
                    m0.a(e0(style.a.a()), colorSaver, scope),
                    m0.a(androidx.compose.ui.unit.p(style.b), textUnitSaver, scope),
                    m0.a(style.c, m0.m, scope),
                    m0.a(style.d_3, m0.t, scope),
                    m0.a(style.e, m0.u, scope),
                    -1,
                    style.g,
                    m0.a(androidx.compose.ui.unit.p(style.h), textUnitSaver, scope),
                    m0.a(style.i, m0.n, scope),
                    m0.a(style.j_3, m0.k, scope),
                    m0.a(style.k, m0.y, scope),
                    m0.a(e0(style.l), colorSaver, scope),
                    m0.a(style.m, m0.j, scope),
                    m0.a(style.n, m0.o, scope)
                )
            }

            3 -> {
                val signal = first as CancellationSignal?
                val onResultOrException = second as Function0<*>
                // The callback runs only when the helper call returns false for this signal, so it
                // is skipped when that check returns true.
                if (!CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                    onResultOrException.invoke()
                }
                return Unit
            }

            else -> null
        }
    }
}
