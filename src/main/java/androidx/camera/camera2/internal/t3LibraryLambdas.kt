package androidx.camera.camera2.internal

import android.content.Context

import androidx.compose.runtime.Recomposer



import com.google.firebase.sessions.FirebaseSessionsComponent





// R8-merged library lambdas that stood in t3 (moved unchanged; the served library jars hold them).
class t3LibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (kind) {
            1 -> {
                ((target as androidx.compose.foundation.w1).o.a.v()).toFloat()
            }
            2 -> {
                (target as androidx.compose.foundation.text.p2).a.d() > 0f
            }
            // Always reports true after the call, whatever its result.
            3 -> {
                val worker = target as androidx.compose.foundation.text.input.internal.g
                worker.v.d(true)
                true
            }
            4 -> {
                (target as androidx.compose.runtime.i0).f0()
            }
            // Reading Recomposer.z before the call only touches the companion; the branch returns
            // Unit, not the call's result.
            5 -> {
                val recomposer = target as Recomposer
                Recomposer.z
                recomposer.endDefaults()
                Unit
            }
            6 -> {
                // A null lazy value gives null instead of a Regex; matching ignores case.
                val regexValue = ((target as androidx.navigation.NavDeepLink).l as Lazy<*>).value as String?
                regexValue?.let { text ->
                    Regex(text, RegexOption.IGNORE_CASE)
                }
            }
            7 -> {
                (target as androidx.compose.runtime.i1).d()
            }
            9 -> {
                (target as androidx.compose.animation.core.v0).g(true)
                Unit
            }
            11 -> {
                FirebaseSessionsComponent.MainModule.Companion.a(target as Context)
            }
            else -> null
        }
}
