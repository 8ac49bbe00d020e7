package androidx.compose.foundation

import android.content.Intent
import android.os.CancellationSignal
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.identitycredentials.IdentityCredentialApiHiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.getdigitalcredential.CredentialProviderGetDigitalCredentialController
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import androidx.compose.ui.graphics.Brush

// R8-merged library lambdas that stood in n (moved unchanged; the served library jars hold them).
class nLibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (this.a) {
            0 -> {
                val path = b as Path
                val brush = c as Brush
                val scope = input as ContentDrawScope
                scope.drawContent()
                scope.drawPath(path, brush)
                return Unit
            }
            1 -> {
                val scope = b as TextLinkScope
                val block = c as Function1<Any?, Unit>
                val holder = input as androidx.compose.runtime.b0
                // The block stays registered only while this effect is in the composition. Each
                // add is paired with the removal in onDispose, so a block is never left behind
                // after disposal.
                scope.c.add(block)
                return holder.onDispose { scope.c.remove(block) }
            }
            2 -> {
                val cancellationSignal = b as CancellationSignal
                val controller = c as CredentialProviderGetDigitalCredentialController
                val context = controller.e
                val result = input as PendingGetCredentialHandle
                // If the request was cancelled before the pending handle arrived, no activity is
                // started and the result is dropped.
                if (CredentialProviderPlayServicesImpl.cancellationReviewer(cancellationSignal)) {
                    return Unit
                }
                val intent = Intent(context, IdentityCredentialApiHiddenActivity::class.java)
                intent.setFlags(65536)
                // The result receiver carries results back from the hidden activity. "GET_UNKNOWN"
                // is the error name that activity receives for this flow.
                intent.putExtra("RESULT_RECEIVER", androidx.credentials.playservices.controllers.a.b(controller.i))
                intent.putExtra("EXTRA_FLOW_PENDING_INTENT", result.getPendingIntent())
                intent.putExtra("EXTRA_ERROR_NAME", "GET_UNKNOWN")
                context.startActivity(intent)
                return Unit
            }
            3 -> {
                val function = b as Function0<*>
                val store = c as androidx.lifecycle.c1
                // The entry is removed and cleared only when the predicate returns true. A null
                // result means nothing was stored under this key, so nothing is cleared.
                if (function.invoke() as Boolean) {
                    val removed = androidx.lifecycle.viewmodel.navigation3.f.a(store).o.remove(input) as androidx.lifecycle.c1?
                    if (removed != null) {
                        removed.a()
                    }
                }
                return Unit
            }
            else -> null
        }
    }
}
