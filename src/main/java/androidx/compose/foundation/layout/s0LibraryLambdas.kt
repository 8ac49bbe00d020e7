package androidx.compose.foundation.layout

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.PermissionsUtilKt

// R8-merged library lambdas that stood in s0 (moved unchanged; the served library jars hold them).
class s0LibraryLambdas(
    @JvmField val b: Any?,
    @JvmField val c_4: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.a) {
            0 -> {
                val t = this.b as t0
                val measurePolicy: v0 = this.c_4 as w0
                val measured = p1 as androidx.compose.ui.layout.Placeable?
                var x = 0
                var y = 0
                // A null measurement leaves both values at zero, so the stored pair is (0, 0)
                // rather than stale numbers from an earlier pass.
                if (measured != null) {
                    x = measurePolicy.e(measured)
                    y = measurePolicy.c(measured)
                }
                val packed = androidx.collection.i.a(x, y)
                t.f = androidx.collection.i(packed)
                // The packed pair is stored before the measurement itself, and both come from the
                // same p1.
                t.c = measured
                return Unit
            }
            1 -> {
                val token = this.b as CancellationSignal
                val controller = this.c_4 as CredentialProviderCreatePublicKeyCredentialController
                val context: Context = controller.e_3
                val pendingIntent = p1 as PendingIntent

                // If the signal is already cancelled, no activity is started and no callback runs.
                if (CredentialProviderPlayServicesImpl.a_2.a(token)) return Unit

                val intent = Intent(context, HiddenActivity::class.java)
                // The request is attached to the intent before the pending intent extra, so the
                // hidden activity receives both in one launch.
                androidx.credentials.playservices.controllers.a_2.a(controller.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                // Starting the activity can throw, for example when the context cannot launch it.
                // The failure is reported through the error callback instead of escaping this
                // lambda.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    val errorCallback = androidx.activity.e0(controller, 9)
                    // Cancellation is checked again here because it may have happened while the
                    // launch was being attempted. A cancelled request gets no error callback.
                    if (!CredentialProviderPlayServicesImpl.a_2.a(token)) {
                        errorCallback.invoke()
                    }
                }
                return Unit
            }
            2 -> {
                val current = this.b as androidx.navigation.j0
                val navController = (this.c_4 as androidx.navigation.d0).b
                val animationSpecs = p1 as androidx.navigation.s0

                val animBuilder = ag.obraria.virtualstadium.braleria.settings.b_2(4)
                val anim = androidx.navigation.c()
                animBuilder.invoke(anim)
                val optionsBuilder = animationSpecs.a
                optionsBuilder.h = anim.a
                optionsBuilder.i = anim.b
                // Both remaining option slots are reset to -1 so that only the two animation
                // values copied above take effect.
                optionsBuilder.j = -1
                optionsBuilder.k = -1

                if (current is androidx.navigation.m0) {
                    // Pop up to the start destination unless the current entry already belongs to this graph.
                    val iterator = androidx.navigation.j0.a_2.b(current).iterator()
                    var inHierarchy = false
                    while (iterator.hasNext()) {
                        // This compares each entry in the current destination's hierarchy with the
                        // controller's current graph. The first match ends the search.
                        if (iterator.next() == navController.h()?.c) {
                            inHierarchy = true
                            break
                        }
                    }
                    // The pop-up target is applied only when no entry in the hierarchy matched.
                    if (!inHierarchy) {
                        val graph = navController.i()
                        val topEntry = kotlin.sequences.v.s(
                            kotlin.sequences.r.g(androidx.compose.animation.core.b2(6), graph)
                        ) as androidx.navigation.j0
                        animationSpecs.a(topEntry.b.e, androidx.compose.animation.core.f2(4))
                    }
                }
                return Unit
            }
            7 -> {
                val lifecycle = this.b as Lifecycle
                val owner = this.c_4 as androidx.lifecycle.w
                val compositionRef = p1 as androidx.compose.runtime.b0
                return PermissionsUtilKt.f(lifecycle, owner, compositionRef)
            }
            23 -> {
                val firstSerializer: kotlinx.serialization.j<*> = this.b as kotlinx.serialization.c<*>
                val secondSerializer: kotlinx.serialization.j<*> = this.c_4 as kotlinx.serialization.c<*>
                val descriptorBuilder = p1 as kotlinx.serialization.descriptors.a_2

                // The element names "first" and "second" are the serialized field names. Renaming
                // them changes the wire format.
                kotlinx.serialization.descriptors.a_2.a(descriptorBuilder, "first", firstSerializer.descriptor)
                kotlinx.serialization.descriptors.a_2.a(descriptorBuilder, "second", secondSerializer.descriptor)
                return Unit
            }
            else -> null
        }
    }
}
