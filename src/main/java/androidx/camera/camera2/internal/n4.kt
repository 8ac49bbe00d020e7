/*
 * Each override reads the captured a and b for one purpose. It forwards a SignalR message name to
 * a listener, maps a Result through a MapCall before passing it on, validates the surface list for
 * a capture session, or turns a Play services failure into a credential exception. Each path reads
 * only a, b and its argument, so no order of calls is required.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.impl.DeferrableSurface
import androidx.credentials.exceptions.publickeycredential.SignalCredentialRateLimitExceededException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialUnknownException
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.JsonObject
import com.selrinix.signalr.SignalRConnection
import com.microsoft.signalr.Action
import io.getstream.result.Result as c
import io.getstream.result.call.Call
import io.getstream.result.call.MapCall
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.text.Regex
import java.util.Objects
import java.util.concurrent.Executor

// Shared callback whose behaviour depends on which interface it is invoked through; a and b hold the captured values.
class n4(@JvmField val a: Any?, @JvmField val b: Any?) :
    androidx.camera.core.impl.utils.futures.a<Any?, Any?>, OnFailureListener, Action, Call.a<Any?> {
    /**
     * Does nothing when the connection has no message listener; otherwise b is sent as the message
     * name with an empty JsonObject.
     */
    override fun invoke() {
        (a as SignalRConnection).messageListener?.onMessage(b as String?, JsonObject())
    }

    /**
     * When mapCall.d.a() returns true, the callback is never invoked. Otherwise a c.b result has
     * its value passed through the mapper c, a c.a result is forwarded unchanged, and any other
     * subtype throws NoWhenBranchMatchedException.
     */
    override fun a(result: c<Any?>) {
        val mapCall = a as MapCall<Any?, Any?>
        val callback = b as Call.a<Any?>
        var mapped: c<Any?>?
        if (mapCall.d.a()) {
            mapped = null
        } else {
            mapped = result
        }
        if (mapped != null) {
            val mapper = mapCall.c
            if (mapped is c.b<*>) {
                mapped = c.b(mapper.invoke(mapped.a))
            } else if (mapped !is c.a) {
                throw NoWhenBranchMatchedException()
            }
            callback.a(mapped)
        }
    }

    override fun apply(t: Any?): ListenableFuture<Any?> {
        val session = a as s4
        val deferrableSurfaces = b as ArrayList<*>
        val surfaces = t as List<Any?>
        session.toString()
        Objects.toString(surfaces)
        androidx.camera.core.a1.a("SyncCaptureSessionBase")
        if (surfaces.isEmpty()) {
            val e = IllegalArgumentException("Unable to open capture session without surfaces")
            return androidx.camera.core.impl.utils.futures.l.a(e)
        }
        // The first null in surfaces picks the DeferrableSurface at the same index in b, which
        // relies on both lists being in the same order.
        if (surfaces.contains(null)) {
            val e = DeferrableSurface.SurfaceClosedException(
                deferrableSurfaces[surfaces.indexOf(null)] as DeferrableSurface,
                "Surface closed"
            )
            return androidx.camera.core.impl.utils.futures.l.a(e)
        }
        return androidx.camera.core.impl.utils.futures.i.e(surfaces)
    }

    override fun onFailure(exception: Exception) {
        var rateLimitExceededException: Exception = SignalCredentialUnknownException(exception.message)
        val executor = a as Executor
        val callback = b as androidx.credentials.CredentialManagerCallback
        val str = exception.message
        // Only an ApiException with status 16 whose message contains "called too frequently"
        // (case-sensitive) becomes a rate-limit exception; every other failure stays
        // SignalCredentialUnknownException.
        if ((exception is ApiException) && exception.statusCode == 16 && exception.message != null && (exception.message as CharSequence).contains("called too frequently", false)) {
            // Used when the message carries no retry delay.
            var rateLimitInMillis = 600000L
            if (str != null) {
                // The regex must match the whole message. A mismatch keeps the 600000 ms default,
                // and so does a number too large for Int, since toIntOrNull then returns null.
                val result: MatchResult? = Regex("^SignalCredentialState has been called too frequently\\. Please retry later after (\\d+) minutes\\.$").find(str)
                if (result != null) {
                    val groups: MatchGroupCollection? = result.groups
                    if (groups != null) {
                        val group: MatchGroup? = groups[1]
                        if (group != null) {
                            val value: String? = group.value
                            if (value != null) {
                                val minutes = value.toIntOrNull()
                                if (minutes != null) {
                                    // The parsed minutes are converted to milliseconds, so
                                    // "retry later after 5 minutes" yields 300000, on the same
                                    // scale as the 600000 default.
                                    rateLimitInMillis = minutes.toLong() * 60000L
                                }
                            }
                        }
                    }
                }
            }
            rateLimitExceededException = SignalCredentialRateLimitExceededException(rateLimitInMillis, exception.message)
        }
        // The chosen exception is boxed in an ObjectRef and handed, with the callback, to a d task
        // that is run on executor a.
        val exceptionRef = Ref.ObjectRef<Exception>()
        exceptionRef.element = rateLimitExceededException
        executor.execute(
            androidx.credentials.playservices.controllers.blockstore.createrestorecredential.d(callback, exceptionRef, 1)
        )
    }
}
