package ag.obraria.virtualstadium.braleria.views

import androidx.camera.core.imagecapture.r
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.runtime.saveable.l
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.navigation.NavDeepLink
import androidx.navigation.z
import androidx.compose.runtime.State
import androidx.core.os.bundleOf

// R8-merged library lambdas that stood in LazyInvoker (moved unchanged; the served library jars hold them).
class LazyInvokerLibraryLambdas(private val target: Any, private val type: Int) : Function0<Any?> {
override fun invoke(): Any? {
    val z = this.target
    when (this.type) {
        3 -> {
            z as TextDragObserver
            z.onStop()
            return Unit
        }
        4 -> {
            z as AnchoredDraggableState<*>
            return z.e()
        }
        5 -> {
            z as l
            val r = z.c
            // A bundle is returned only if the callback wrote at least one entry; no callback or
            // an empty bundle both give null.
            return if (r == null) {
                null
            } else {
                val result = bundleOf()
                r.b(result)
                if (!result.isEmpty()) result else null
            }
        }
        6 -> {
            z as CreateDigitalCredentialController
            val executor = z.f()
            // The work is posted to the executor from f(), so this returns before it runs.
            executor.execute(r(z, 5))
            return Unit
        }
        8 -> {
            z as NavDeepLink
            val pattern = z.e_3
            // Matching ignores case; no pattern gives null rather than an empty regex.
            return if (pattern != null) Regex(pattern, RegexOption.IGNORE_CASE) else null
        }
        9 -> {
            z as State<*>
            // Assumes every list element is a z; any other element throws ClassCastException.
            val result3 = (z.value as List<*>).filter {
                (it as z).b.a == "composable"
            }
            return result3
        }
    }
    return null
}
}
