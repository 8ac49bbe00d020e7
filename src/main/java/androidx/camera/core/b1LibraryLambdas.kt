package androidx.camera.core


import androidx.camera.core.impl.ImageReaderProxy as j1
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl


import com.google.android.gms.tasks.OnSuccessListener
import com.microsoft.signalr.HubConnection



import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.subjects.CompletableSubject

import okhttp3.Call
import okhttp3.Request
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import okhttp3.sse.EventSources

// R8-merged library callbacks that stood in b1 (moved unchanged; the served library jars hold them).
class b1LibraryLambdas(
    @JvmField val b: Any,
    @JvmField val a: Int
) : j1.a_2,
    OnSuccessListener<Any?>,
    Action,
    EventSource.Factory {

    /**
     * Increments the counter under the target's lock first, so the count is already raised when j
     * runs with the proxy.
     */
    override fun c(proxy: j1) {
        val target = b as c1
        synchronized(target.a) {
            target.c++
        }
        target.j(proxy)
    }

    override fun newEventSource(request: Request, listener: EventSourceListener): EventSource {
        return EventSources.a(b as Call.Factory, request, listener)
    }

    override fun onSuccess(result: Any?) {
        CredentialProviderPlayServicesImpl.`$r8$lambda$wNyRQU4FRR3qZkFIXqBcIQRWXcc`(
            b as androidx.credentials.playservices.c,
            result
        )
    }

    override fun run() {
        HubConnection.i0(b as CompletableSubject)
    }
}
