/*
 * Each override casts the captured a and b to the types its interface expects. So an instance
 * works only through the interface that matches the values it was built with, and any other call
 * fails with ClassCastException. The four paths are independent and share no state beyond a and b.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.microsoft.signalr.HubConnection
import com.callaria.geolocation.collection.LocationCollector
import io.reactivex.rxjava3.subjects.CompletableSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit

// Shared callback whose behaviour depends on which interface it is invoked through; a and b hold the captured values.
class n1(@JvmField val a: Any?, @JvmField val b: Any?) :
    androidx.camera.core.impl.utils.futures.a<Any?, Any?>,
    CallbackToFutureAdapter.b<Any?>,
    io.reactivex.rxjava3.functions.b<Any?>,
    OnCompleteListener<Any?> {

    override fun accept(t: Any?) {
        HubConnection.p(
            (a as HashMap<String, CompletableSubject>),
            (b as CompletableSubject),
            t as String?
        )
    }

    /**
     * Ignores t. It passes b, owner's executor c and 3000 ms (3 seconds) to futures.f and wraps
     * the result with CallbackToFutureAdapter.a.
     */
    override fun apply(t: Any?): ListenableFuture<Any?> {
        val owner = a as b1.g
        val future = b as CallbackToFutureAdapter.c<*>
        val timeoutMillis = TimeUnit.SECONDS.toMillis(3L)
        val executor = owner.c
        return CallbackToFutureAdapter.a(
            androidx.camera.core.impl.utils.futures.f(
                future,
                executor,
                timeoutMillis
            )
        )
    }

    /**
     * Hands the completer and zoom state to an e5 task on control's executor b, then returns
     * "setZoomRatio" at once without waiting for that task.
     */
    override fun f(completer: CallbackToFutureAdapter.a<Any?>): Any? {
        val control = a as g5
        val zoomState = b as androidx.camera.core.internal.a
        control.b.execute(
            e5(
                control,
                0,
                completer,
                zoomState
            )
        )
        return "setZoomRatio"
    }

    /**
     * Clears the token only when it is still the one this listener captured, so a newer token set
     * after this task began is left in place.
     */
    override fun onComplete(task: Task<Any?>) {
        val locationCollector = a as LocationCollector
        val cancellationTokenSource = b as CancellationTokenSource
        if (locationCollector.cancellationTokenSource == cancellationTokenSource) {
            locationCollector.cancellationTokenSource = null
        }
    }
}
