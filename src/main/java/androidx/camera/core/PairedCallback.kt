/*
 * Holds two untyped values whose meaning depends on which interface method is called, and each
 * method casts them to the types it needs. As a future resolver, it hands the completer to a
 * shared reference. As a game listener, it updates an activity's UI state and forwards the game to
 * a controller. It also builds a log line for an HTTP exchange and runs an uploader step as a
 * guarded critical section. Callers must build it with objects that match the method they will
 * call, or the casts throw ClassCastException.
 */
package androidx.camera.core

import androidx.concurrent.futures.CallbackToFutureAdapter
import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.selrinix.casino.model.CasinoGameViewModel
import common.fragments.GameControllerPostListener
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.ModelUtils2
import java.util.concurrent.atomic.AtomicReference

class PairedCallback(
    val first: Any?,
    val second: Any?
) : SynchronizationGuard.CriticalSection<Any?>, CallbackToFutureAdapter.Resolver<Any?>, GameSelectionListener {

    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val request = first as SurfaceRequest
        (second as AtomicReference<Any?>).set(completer)
        // The returned tag labels the future for debugging, and the request's hash code tells
        // requests apart.
        return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
    }

    override fun onGameSelected(game: CasinoGameViewModel) {
        val activity = first as CasinoActivity
        val controller = second as GameControllerPostListener
        // Both UI state flags are set to false before the game is posted to the controller.
        activity.uiState().update(false, false)
        controller.post(game)
    }

    // Builds the log line for a fetched HTTP response and its request.
    fun buildFetchLogMessage(): String {
        val request = first as com.lanmetix.network.e
        val response = second as com.lanmetix.network.f?
        val requestText = com.lanmetix.utils.g.b(request)
        val responseText: String
        // A missing response is logged as the text "null" instead of failing.
        if (response == null) {
            responseText = "null"
        } else {
            val body = response.c
            val builder = StringBuilder("HttpResponse{Status:")
            builder.append(response.b)
            builder.append(",Reason:")
            builder.append(response.a)
            // A null body is left out entirely, so status 200 and reason OK give
            // "HttpResponse{Status:200,Reason:OK}".
            if (body != null) {
                SerializerHelpers.appendThreeStrings(builder, ",Body:'", body, "'")
            }
            responseText = builder.append('}').toString()
        }
        return ModelUtils2.concatStrings("Fetched response ", responseText, " for request ", requestText)
    }

    override fun execute(): Any? {
        // The static helper's result becomes the critical section's return value.
        return Uploader.a(first as Uploader, second as TransportContext)
    }
}
