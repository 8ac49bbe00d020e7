/*
 * One adapter class implements several unrelated callback interfaces, each by casting target to
 * the type that callback needs and forwarding to it. An instance therefore works only through the
 * interface that matches its target; calling any other method throws ClassCastException. tag is
 * read only by onSuccess, to choose between two success handlers.
 */
package androidx.camera.core.imagecapture

import ag.obraria.virtualstadium.datasdk.services.LambdaDispatcher
import android.os.Bundle
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.t0
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.callaria.geolocation.collection.LocationCollector
import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.fragments.LeagueAnalyticsHandler

class j0(
    @JvmField val target: Any,
    @JvmField val tag: Int
) 
    : CallbackToFutureAdapter.Resolver<Any?>,
    OnSuccessListener<Any?>, androidx.media3.common.util.l.a_2<Any?>, SynchronizationGuard.CriticalSection<Any?>,
    androidx.fragment.app.FragmentResultListener, Deferred.DeferredHandler<Any?>, OnFailureListener, BaseSelectionAdapter.TrackingListener {

    override fun execute(): Any? = WorkInitializer.a((target as WorkInitializer))
    /**
     * Hands the completer to the k0 target's e field so the future can be completed later; the
     * returned string labels the future for debugging.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        (target as k0).e = completer
        return "CaptureCompleteFuture"
    }
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // A missing session_limits_success key is read as false, which reports the limits flow as
        // unsuccessful.
        val gp = (target as GamePlayFragment).gamePlayViewModel.value
        gp.onEvent(GamePlayEvent.SessionLimitsClosed(result.getBoolean("session_limits_success", false)))
    }
    override fun handle(p0: Provider<Any?>) {
        RemoteConfigDeferredProxy.a((target as CrashlyticsRemoteConfigListener), p0)
    }
    override fun invoke(listener: Any?) {
        val holder = target as t0
        (listener as androidx.media3.common.u.c).L0(holder.f)
    }
    override fun onFailure(e: Exception) {
        val collector = target as LocationCollector
        androidx.compose.ui.text.android.selection.b_2.k("LocationCollector: getCurrentLocation failed: ${e.message}")
        // After logging, the collector still gets a sample, an empty list, so a failed location
        // request yields an empty reading rather than none.
        collector.pollingEvent.newSample(emptyList())
    }
    override fun onSuccess(t: Any?) {
        // Tag 1 passes the result to a LambdaDispatcher. Every other tag casts it to Boolean? for
        // RemoteConfigManager, so a non-Boolean result throws ClassCastException there.
        when (tag) {
            1 -> (target as LambdaDispatcher).invoke(t)
            else -> RemoteConfigManager.b((target as RemoteConfigManager), (t as Boolean?))
        }
    }
    override fun trackSelection(
        sport: String,
        league: String,
        event: String,
        market: String,
        hasLiveEvents: Boolean,
        type: String,
        data: SelectionAnalyticsData
    ) {
        (target as LeagueAnalyticsHandler).invoke(sport, league, event, market, hasLiveEvents, type, data)
    }
}
