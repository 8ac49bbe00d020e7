package androidx.compose.animation.core

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.AnnotatedString
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController







// R8-merged library lambdas that stood in z0 (moved unchanged; the served library jars hold them).
class z0LibraryLambdas(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            1 -> {
                (target as androidx.compose.foundation.text.contextmenu.internal.e).h?.invalidate()
                Unit
            }

            2 -> {
                val modifierNode = target as androidx.compose.foundation.text.contextmenu.modifier.c
                modifierNode.q.invoke(
                    p1 as androidx.compose.foundation.text.contextmenu.builder.a_2,
                    androidx.compose.ui.node.d.a(
                        modifierNode,
                        AndroidCompositionLocals_androidKt.b,
                    ),
                )
                Unit
            }

            3 -> {
                val node = target as androidx.compose.foundation.text.input.internal.g
                val autofillData = p1 as androidx.compose.ui.autofill.r
                // Both flags are set before k2 runs. The autofill value must be a String, or the
                // cast throws.
                node.s_3.t.setValue(true)
                node.s_3.s.setValue(true)
                androidx.compose.foundation.text.input.internal.g.k2(
                    node.s_3,
                    autofillData.b() as String,
                    node.t_2,
                )
                true
            }

            4 -> {
                val node = target as androidx.compose.foundation.text.modifiers.q
                val inputText = p1 as AnnotatedString
                val currentLayoutCache = node.F
                if (currentLayoutCache != null) {
                    // Text changed
                    if (inputText != currentLayoutCache.b) {
                        currentLayoutCache.b = inputText
                        val layout = currentLayoutCache.d_3
                        if (layout != null) {
                            layout.a = inputText
                            layout.f(node.p)
                            layout.b = node.q
                            layout.c_4 = node.s_3
                            layout.d = node.t_2
                            layout.e = node.u
                            layout.f_3 = node.v
                            layout.g = emptyList()
                            layout.h = node.A
                            // Shifts the previous flags left by two and sets the low two bits to
                            // binary 10, so the older bits are kept rather than replaced. For
                            // example, 1 becomes (1 shl 2) or 2 = 6, and 6 becomes 26.
                            layout.s_3 = (layout.s_3 shl 2) or 2L
                            layout.m = null
                            layout.o = null
                            layout.q = -1
                            layout.p_2 = -1
                            layout.r = null
                        }
                    }
                } else {
                    // First call for this node: a new cache and layout are built from the node's
                    // current fields. The layout is also given node.i2().k before it is stored in
                    // node.F.
                    val newLayoutCache = androidx.compose.foundation.text.modifiers.q.a_2(
                        node.o_3,
                        inputText,
                    )
                    val layout = androidx.compose.foundation.text.modifiers.e(
                        inputText,
                        node.p,
                        node.q,
                        node.s_3,
                        node.t_2,
                        node.u,
                        node.v,
                        emptyList(),
                        node.A,
                    )
                    layout.d(node.i2().k)
                    newLayoutCache.d_3 = layout
                    node.F = newLayoutCache
                }

                // These invalidations run on every call, whether the cache was created, updated or
                // left unchanged. The branch always returns true.
                androidx.compose.ui.node.f.f(node).M()
                androidx.compose.ui.node.f.f(node).L()
                androidx.compose.ui.node.o.a(node)
                true
            }

            5 -> {
                val controller = target as CreatePublicKeyCredentialController
                val error = p1 as CreateCredentialException
                // The error is not handled on the calling thread; the work is posted to the
                // controller's executor.
                controller.executor.execute(
                    androidx.camera.camera2.internal.e0(
                        controller,
                        error,
                        5,
                    )
                )
                Unit
            }

            // Looks up a provider by the runtime class of p1, so a null p1 throws
            // NullPointerException. When no matching entry of type h exists, registry.a builds the
            // result instead.
            6 -> (target as androidx.navigation3.runtime.j).let { registry ->
                val matcher = registry.b[p1!!::class]
                val providerOrNull = matcher as? androidx.navigation3.runtime.h
                registry.c.get(p1)
                providerOrNull?.let { provider ->
                    androidx.navigation3.runtime.l(
                        p1,
                        provider.b.invoke(p1),
                        provider.c.invoke(p1) as Map<Any, Any?>,
                        provider.d,
                    )
                } ?: registry.a.invoke(p1) as androidx.navigation3.runtime.l<*>
            }

            0 -> {
                (target as a1).m = p1 as Long?
                Unit
            }
            20 -> {
                (target as androidx.compose.ui.graphics.p0).c(p1 as GraphicsLayer)
                Unit
            }
            else -> null
        }
    }
}
