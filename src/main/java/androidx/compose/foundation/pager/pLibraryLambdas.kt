package androidx.compose.foundation.pager

import androidx.camera.camera2.internal.i2
import androidx.compose.animation.core.Animatable
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.SolidColor as q1
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse
import java.util.concurrent.Executor
import androidx.compose.ui.graphics.Color

// R8-merged library lambdas that stood in p (moved unchanged; the served library jars hold them).
class pLibraryLambdas(
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * This request parameter is not stored; only the executor and callback are kept, and they are
     * routed to kind 2.
     */
    constructor(
        executor: Executor,
        request: androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.a_2,
        callback: androidx.credentials.CredentialManagerCallback,
    ) : this(executor, callback, 2)


    override fun invoke(input: Any?): Any? {
        return when (kind) {
            1 -> {
                val path = first as androidx.compose.ui.graphics.k
                val node = second as IndicatorLineNode
                val scope = input as ContentDrawScope
                scope.drawContent()
                val colorAnimatable: Animatable<Color, androidx.compose.animation.core.m> =
                    node.y!!
                val color = colorAnimatable.d().a
                DrawScope.n1(
                    scope,
                    path,
                    q1(color),
                    0.0f,
                    null,
                    null,
                    0,
                    60,
                )
                Unit
            }

            2 -> {
                val executor = first as Executor
                val callback = second as androidx.credentials.CredentialManagerCallback
                // A null response and a non-null one each post a different runnable to the
                // callback. In both cases the callback runs on the given executor, not on the
                // calling thread.
                val response = input as SignalCredentialStateResponse?
                if (response == null) {
                    executor.execute(
                        androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.c(
                            callback,
                            1,
                        ),
                    )
                    Unit
                } else {
                    val result = i2()
                    val runnable = androidx.camera.camera2.internal.j0(
                        callback,
                        result,
                        4,
                    )
                    executor.execute(runnable)
                    Unit
                }
            }

            else -> null
        }
    }
}
