package androidx.camera.core

import android.net.Uri

import androidx.camera.video.VideoEncoderSession
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.fragments.TournamentFragment

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.selrinix.analytics.model.SelectionAnalyticsData

import de.valvidex.core.presentation.feature.manual_capture.IDnowManualCaptureDocumentFragment

import gr.valdelor.sportsbook.adapters.EventsAdapter
import gr.valdelor.sportsbook.live.LiveOverviewFragmentRefactoring

import java.lang.reflect.Type
import java.util.concurrent.Callable

/**
 * Single-target adapter: a is cast to whichever type the invoked callback needs, so each instance
 * serves only one of these interfaces.
 */
class f0(
    @JvmField val a: Any
) : ImageAnalysis.Analyzer,
    CallbackToFutureAdapter.Resolver<Void>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    SwipeRefreshLayout.OnRefreshListener,
    Continuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    ObjectConstructor<Any?>,
    androidx.activity.result.ActivityResultCallback<Any?>,
    EventsAdapter.SelectionTracker {

    override fun analyze(image: ImageProxy) {
        return (a as ImageAnalysis.Analyzer).analyze(image)
    }

    override fun apply(o1: Any?): Any? {
        return EventGDTLogger.a(a as EventGDTLogger, o1 as SessionEvent)
    }

    override fun b(result: Any?) {
        IDnowManualCaptureDocumentFragment.X1(a as IDnowManualCaptureDocumentFragment, result as Uri)
    }

    override fun construct(): Any? {
        return ConstructorConstructor.d(a as Type)
    }

    override fun onRefresh() {
        (a as TournamentFragment).presenter.refreshTournamentInfo()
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

    override fun trackSelection(
        targetFragmentId: String?,
        targetFragmentName: String?,
        path: String?,
        ctaText: String?,
        isDeepLink: Boolean,
        sport: String?,
        selection: SelectionAnalyticsData?
    ) {
        val navController = (a as LiveOverviewFragmentRefactoring)
        // Navigation happens only when both the target id and name are present; otherwise the
        // selection is ignored and the loader stays as it was.
        if (targetFragmentId != null && targetFragmentName != null) {
            // Shows the loader before navigating so it is visible while navigation runs.
            navController.setLoaderVisible(true)
            navController.navigateToWithCallback(targetFragmentId, targetFragmentName, null, path, false, false, isDeepLink, false, ctaText, navController.navigationController)
        }
    }
}
