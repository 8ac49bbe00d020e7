@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package androidx.camera.lifecycle

import androidx.camera.core.CameraX
import androidx.camera.core.impl.r0
import androidx.compose.material3.SliderState
import androidx.compose.ui.unit.IntSize as n
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController

// R8-merged library lambdas that stood in c (moved unchanged; the served library jars hold them).
class cLibraryLambdas(@JvmField val b: Any?, @JvmField val a: Int) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        return when (this.a) {
            0 -> (receiver as CameraX).m
            1 -> {
                val builder = receiver as androidx.compose.foundation.text.contextmenu.builder.a_2
                @Suppress("UNCHECKED_CAST")
                (arg as (Any?) -> Any?).invoke(builder)
                Unit
            }
            2 -> {
                val state = receiver as androidx.compose.foundation.text.input.internal.g
                @Suppress("UNCHECKED_CAST")
                val list = arg as MutableList<Any?>
                // d() is called twice, once for the null check and again for the value. The true
                // or false result tells the caller whether an element was added to the list.
                if (state.s_3.d() != null) {
                    list.add(state.s_3.d()!!.a)
                    true
                } else {
                    false
                }
            }
            3 -> {
                val state = receiver as SliderState
                // For example, a packed value of 0x0000000A_00000014 sets j to 10 and k to 20. The
                // low half is masked before toInt, so its top bit turns into the sign of the
                // second int.
                val packed = (arg as n).a
                // The packed value holds the first int in the high 32 bits and the second in the low 32 bits.
                state.j.e((packed shr 32).toInt())
                state.k.e((packed and 0xffffffffL).toInt())
                Unit
            }
            4 -> {
                val controller = receiver as CredentialProviderCreatePasswordController
                val e = arg as CreateCredentialException
                // The failure is not handled on the calling thread. It is posted to the
                // controller's executor g, so anything that r0 touches runs wherever that executor
                // runs.
                controller.g.execute(r0(controller, e, 2))
                Unit
            }
            else -> null
        }
    }
}
