package androidx.compose.animation.core

import android.view.View
import androidx.compose.foundation.layout.o3
import androidx.compose.foundation.layout.WindowInsetsHolder as p3

// R8-merged library lambdas that stood in s1 (moved unchanged; the served library jars hold them).
class s1LibraryLambdas(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val classId: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (classId) {
            0 -> {
                val transition = first as Transition<*>
                val childTransition = second as Transition<*>
                transition.j.add(childTransition)
                `TransitionKt$a`(transition, childTransition)
            }
            1 -> {
                val insetsHolder = first as p3
                val view = second as View
                insetsHolder.a(view)
                o3(insetsHolder, view)
            }
            24 -> {
                val handlerContext = first as kotlinx.coroutines.android.d
                val runnable = second as androidx.camera.camera2.internal.e0
                // Only this runnable's pending callbacks are removed. Other posted work is left
                // queued.
                handlerContext.b.removeCallbacks(runnable)
                Unit
            }
            else -> null
        }
    }
}
