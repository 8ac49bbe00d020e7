package androidx.camera.core


import androidx.camera.video.VideoEncoderSession
import androidx.concurrent.futures.CallbackToFutureAdapter


import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor



import java.lang.reflect.Type
import java.util.concurrent.Callable

// R8-merged library callbacks that stood in f0 (moved unchanged; the served library jars hold them).
class f0LibraryLambdas(
    @JvmField val a: Any
) : ImageAnalysis.Analyzer,
    CallbackToFutureAdapter.Resolver<Void>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ObjectConstructor<Any?> {

    override fun analyze(image: ImageProxy) {
        return (a as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun apply(o1: Any?): Any? {
        return EventGDTLogger.a(a as EventGDTLogger, o1 as SessionEvent)
    }

    override fun construct(): Any? {
        return ConstructorConstructor.d(a as Type)
    }

    /**
     * Stores the completer on the session so it can complete the future later; the returned string
     * only labels the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Void>): Any {
        val session = a as VideoEncoderSession
        session.k = completer

        return "ReleasedFuture $session"
    }

    override fun g(x: Double): Double {
        return androidx.compose.ui.graphics.colorspace.e.d(a as androidx.compose.ui.graphics.colorspace.o, x)
    }

    override fun then(task: Task<Any?>): Any? {
        @Suppress("UNCHECKED_CAST")
        return CrashlyticsWorker.a(a as Callable<Any?>, task)
    }
}
