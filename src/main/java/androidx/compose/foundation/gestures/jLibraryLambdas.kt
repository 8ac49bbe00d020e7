package androidx.compose.foundation.gestures

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.n3
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.material3.internal.p0
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.lifecycle.Lifecycle
import com.google.accompanist.permissions.PermissionsUtilKt
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import kotlin.jvm.internal.Ref
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import io.getstream.chat.android.client.ChatClient

// R8-merged library lambdas that stood in j (moved unchanged; the served library jars hold them).
class jLibraryLambdas(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val selector: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (selector) {
        0 -> {
            val viewModel = firstCapture as k
            val request = secondCapture as ContentInViewNode.a_2
            viewModel.a.j(request)
            Unit
        }
        1 -> {
            val ref = firstCapture as Ref.FloatRef
            val consume = secondCapture as (Float) -> Unit
            val delta = p1 as Float
            // The ref is shared across calls, so each delta accumulates: starting at 10 with
            // deltas 3 then 2, consume sees 7 then 5.
            ref.element -= delta
            consume(ref.element)
            Unit
        }
        2 -> {
            val layer = firstCapture as GraphicsLayer
            val animation = secondCapture as LazyLayoutItemAnimation
            // The animated value is pushed into the layer before animation.c runs, so that
            // callback sees the updated layer.
            layer.g(((p1 as Animatable<*, *>).d() as Number).toFloat())
            animation.c.invoke()
            Unit
        }
        3 -> {
            val holder = firstCapture as p0
            val before = secondCapture as n3
            val after = p1 as n3
            // The previous and new values are combined into one object and stored in a single
            // setValue, so readers never see only one of them updated.
            val pair = androidx.compose.foundation.layout.e0(before, after)
            holder.a.setValue(pair)
            Unit
        }
        4 -> {
            val signal = firstCapture as CancellationSignal
            val controller = secondCapture as CreateDigitalCredentialController
            val context: Context = controller.e
            val handle = p1 as CreateCredentialHandle
            CredentialProviderPlayServicesImpl.Companion.javaClass
            // When the signal reports cancellation, no activity is started and the handle's
            // pending intent is dropped.
            if (CredentialProviderPlayServicesImpl.a_2.a(signal)) {
                Unit
            } else {
                val intent = Intent(context, IdentityCredentialApiHiddenActivity::class.java)
                // 0x10000 is passed as the intent flags, replacing any flags set earlier on this
                // intent.
                intent.setFlags(0x10000)
                // The hidden activity receives the result receiver, the flow's pending intent and
                // a fallback error name; startActivity uses the controller's context, not one
                // passed in.
                intent.putExtra("RESULT_RECEIVER", androidx.credentials.playservices.controllers.a_2.b(controller.i))
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", handle.getPendingIntent())
                intent.putExtra("EXTRA_ERROR_NAME", "CREATE_UNKNOWN")
                context.startActivity(intent)
                Unit
            }
        }
        10 -> PermissionsUtilKt.b(
            firstCapture as Lifecycle,
            secondCapture as androidx.lifecycle.w,
            p1 as androidx.compose.runtime.b0,
        )
        26 -> {
            val keySerializer = firstCapture as KSerializer<Any?>
            val valueSerializer = secondCapture as KSerializer<Any?>
            val builder = p1 as ClassSerialDescriptorBuilder
            // Element names and order define the map entry descriptor as a key followed by a
            // value.
            builder.element("key", keySerializer.descriptor)
            builder.element("value", valueSerializer.descriptor)
            Unit
        }
        25 -> ChatClient.a(firstCapture as ChatClient, secondCapture as String, p1 as List<*>)
        else -> null
    }
}
