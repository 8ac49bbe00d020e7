/*
 * Runs one of three steps from a single Runnable, picked by action and fed by target plus two
 * argument slots whose types depend on the action. Code 0 hands both arguments to
 * SurfaceProcessorNode.a, and code 1 stores a SurfaceRequest on the implementation's f. Every
 * other code ends a view transition and then notifies an effect. Arguments are cast only when
 * run() executes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.camera.core.processing

import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.a1
import androidx.fragment.app.DefaultSpecialEffectsController

class ViewTaskRunnable(
    @JvmField val target: Any?,
    @JvmField val action: Int,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?
) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                (target as SurfaceProcessorNode).a(firstArg as n, secondArg as Map.Entry<Nothing, Nothing>)
            }

            1 -> {
                    val implementation = this.target as androidx.camera.view.r
                    val req = this.firstArg as SurfaceRequest
                    val listener = this.secondArg as androidx.camera.view.i
                    val callback = implementation.f
                    callback.a()
                    // When callback.g is set, the request is not stored: g is cleared, req.d() and
                    // req.k.b(null) are called, and the branch ends.
                    if (callback.g) {
                        callback.g = false
                        req.d()
                        req.k.b(null)
                        return
                    }
                    callback.b = req
                    callback.d = listener
                    val res: Size = req.b
                    callback.a = res
                    callback.f = false
                    // The holder is resized only when callback.b() returns false, for example to
                    // 1920×1080 when req.b has that size.
                    if (!callback.b()) {
                        a1.a("SurfaceViewImpl")
                        implementation.e.holder.setFixedSize(res.width, res.height)
                    }
            }

            else -> {
                val clParent = target as ViewGroup
                val view = firstArg as View
                val effect = secondArg as DefaultSpecialEffectsController.a_2
                // The view transition on clParent ends before the effect is passed to
                // effect.c.a.c.
                clParent.endViewTransition(view)
                effect.c.a.c(effect)
            }
        }
    }
}
