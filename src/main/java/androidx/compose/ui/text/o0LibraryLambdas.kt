@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package androidx.compose.ui.text

import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

// R8-merged library lambdas that stood in o0 (moved unchanged; the served library jars hold them).
class o0LibraryLambdas(@JvmField val selector: Int, marker: Byte) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            2 -> {
                val signal = p1 as CancellationSignal
                val onResultOrException = p2 as Function0<*>

                // The callback runs only when a(signal) returns false.
                if (!CredentialProviderPlayServicesImpl.a(signal)) {
                    onResultOrException()
                }
            }

            1 -> {
                val signal = p1 as CancellationSignal
                val onResultOrException = p2 as Function0<*>

                // This is the same check as selector 2: the callback runs only when a(signal)
                // returns false.
                if (!CredentialProviderPlayServicesImpl.a(signal)) {
                    onResultOrException()
                }
            }

            0 -> {
                val scope = p1 as androidx.compose.runtime.saveable.q
                // The scope argument is cast but not used. Only field a of p2 is returned.
                return (p2 as androidx.compose.ui.text.style.e).a
            }

            else -> null
        }
    }
}
