/*
 * A single class implements a dozen unrelated callback interfaces; most overrides cast the stored
 * target to the one type they expect and forward the call to it. Both fields are fixed in a
 * constructor. The overrides that serve more than one kind of target (onRefresh, f, invoke,
 * onSuccess) choose a branch by caseId, and the rest ignore caseId. An instance works only when
 * its target matches the interface it is registered under, since a wrong target fails the cast
 * with a ClassCastException at callback time.
 */
package androidx.camera.core.impl

import android.graphics.Canvas
import androidx.activity.result.ActivityResult
import androidx.camera.camera2.internal.q4
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import casino.activities.CasinoActivity
import casino.fragments.CasinoHubFragment
import casino.interfaces.CasinoGameClickListener
import com.google.android.gms.cloudmessaging.CloudMessage
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import com.selrinix.analytics.model.AnalyticsContext
import com.selrinix.analytics.model.AnalyticsEvent
import com.selrinix.casino.model.CasinoGameViewModel
import com.selrinix.logging.Logger
import com.selrinix.utils.enums.LoginType
import com.microsoft.signalr.HubConnection
import common.activities.CommonActivity
import common.interfaces.ListItem
import common.unifiedchat.UnifiedChatManager
import common.views.search.SearchListenerRegistry
import common.views.upcomingleague.UpcomingLeagueListeners
import renlaFen.presentation.RenlaFenResultHandler
import gr.valdelor.sportsbook.adapters.AdapterCallbacks
import gr.valdelor.sportsbook.adapters.SportsAdapter
import gr.valdelor.sportsbook.foryou.ui.ForYouFragment
import gr.valdelor.sportsbook.viewModels.SportItemViewModel
import io.reactivex.rxjava3.subjects.SingleSubject
import io.smooch.core.SmoochCallback
import java.util.concurrent.atomic.AtomicReference

class l0 : CallbackToFutureAdapter.b_2<Any?>,
    OnSuccessListener<Any?>,
    androidx.media3.common.util.l.a_2<Any?>,
    CasinoGameClickListener, SwipeRefreshLayout.OnRefreshListener, CanvasCompat.CanvasOperation, Deferred.DeferredHandler<Any?>,
    io.reactivex.rxjava3.functions.b_2<Any?>, androidx.activity.result.ActivityResultCallback<ActivityResult>, SmoochCallback<Any?>,
    AdapterCallbacks.AnalyticsProvider, AdapterCallbacks.LeagueClickListener {
    /**
     * Selects the branch in the overrides that switch on it; set once and never changed.
     */
    @JvmField
    val caseId: Int
    /**
     * The object each callback acts on; its expected type depends on which interface method is
     * called and, for some, on caseId.
     */
    @JvmField
    val target: Any?

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, target: Any?, timestamp: Long) {
        // Fixes caseId to 4 whatever the caller passes; eventTime and timestamp are not kept.
        this.caseId = 4
        this.target = target
    }

    constructor(target: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Same as the two-argument constructor; the first argument is not stored.
     */
    constructor(ignored: Any?, target: Any?, caseId: Int) {
        this.caseId = caseId
        this.target = target
    }

    /**
     * Target must be a CasinoActivity, which opens the clicked game through its static helper.
     */
    override fun onGameClick(game: CasinoGameViewModel) {
        val activity = target as CasinoActivity
        CasinoActivity.openGame(activity, game)
    }

    override fun accept(t: Any?) {
        // Target must be a SingleSubject and the emitted value a Throwable; both go to
        // HubConnection.o.
        HubConnection.o(target as SingleSubject<*>, t as Throwable)
    }

    override fun b(result: ActivityResult?) {
        val activity = target as CommonActivity
        // The pending type is read and then cleared before dispatching, so a later result is not
        // routed by this login's type.
        val loginType = activity.pendingLoginType
        activity.pendingLoginType = null
        // A null or unrecognised type matches neither branch, and the result is dropped.
        if (LoginType.FORM.type == loginType) {
            activity.onFormLoginResult()
            return
        } else if (LoginType.BIOMETRICS.type == loginType) {
            activity.onBiometricsLoginResult()
        }
    }

    override fun onRefresh() {
        // caseId 6 refreshes a CasinoHubFragment's presenter; any other value reloads a
        // ForYouFragment's view model with -1 and false.
        return when(caseId) {
            6 -> {
                (target as CasinoHubFragment).presenter.refresh()
            }
            else -> {
                ((target as ForYouFragment).viewModel.reload(-1, false))
            }
        }
    }

    override fun f(e1 : CallbackToFutureAdapter.a_2<Any?>): Any? {
        return when(caseId) {
            // caseId 0 stores the completer in the target's field e under the lock on its field a
            // and returns a label string; any other caseId expects an AtomicReference, stores the
            // completer there and returns a different label.
            0 -> {
                val repository = target as m0
                synchronized(repository.a) {
                    repository.e = e1
                    "CameraRepository-deinit"
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as AtomicReference<CallbackToFutureAdapter.a_2<Any?>>).set(e1)
                "Terminate InputBuffer"
            }
        }
    }

    override fun handle(provider: Provider<Any?>) {
        CrashlyticsNativeComponentDeferredProxy.b((target as CrashlyticsNativeComponentDeferredProxy), provider)
    }

    override fun invoke(listener: Any?) {
        when(caseId) {
            // Only caseId 3 passes the target, cast to e, into the listener's c method.
            3 -> {
                val counters = target as androidx.media3.exoplayer.e
                (listener as androidx.media3.exoplayer.analytics.b_2).c(counters)
            }
            else -> {
                (listener as androidx.media3.exoplayer.analytics.b_2)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when(caseId) {
            // caseId 2 hands the result to a RenlaFenResultHandler; otherwise the target must be
            // FirebaseMessaging and the result a CloudMessage.
            2 -> {
                (target as RenlaFenResultHandler).invoke(result)
            }
            else -> {
                FirebaseMessaging.r(target as FirebaseMessaging, result as CloudMessage)
            }
        }
    }

    /**
     * Always returns null; its only effect is telling search listeners which sport is current.
     */
    override fun provideAnalyticsEvent(item: ListItem): AnalyticsEvent? {
        val adapter = target as SportsAdapter
        val viewModel = adapter.viewModel
        if (viewModel != null) {
            // Uses the first sport's id, or an empty string when the list is empty; for example, a
            // first item with sportId "5" makes every listener receive "5". A null id, a null view
            // model or null searchCallbacks means nobody is notified.
            val sportId: String?
            if ((viewModel.sports as List<*>).isEmpty()) {
                sportId = ""
            } else {
                sportId = ((viewModel.sports as List<*>)[0] as SportItemViewModel).sportId
            }
            if (sportId != null) {
                val searchCallbacks: q4? = adapter.searchCallbacks
                if (searchCallbacks != null) {
                    for (listener in (searchCallbacks.b as SearchListenerRegistry).listeners) {
                        listener.onSportChanged(sportId)
                    }
                }
            }
        }
        return null
    }

    override fun run(canvas: Canvas) {
        MaskableFrameLayout.b(target as MaskableFrameLayout, canvas)
    }

    /**
     * Relays the click to every registered listener, passing on only sportId, leagueId, leagueName
     * and isLive.
     */
    override fun onLeagueClick(
        sportId: String,
        leagueId: String,
        leagueName: String,
        regionName: String,
        isLive: Boolean,
        source: String,
        analyticsContext: AnalyticsContext
    ) {
        val list = (target as UpcomingLeagueListeners).listeners
        for (listener in list) {
            listener.onLeagueClick(sportId, leagueId, leagueName, isLive)
        }
    }

    /**
     * Target must be a no-argument function; the response is not inspected.
     */
    override fun run(response: SmoochCallback.Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val onLogout = target as () -> Unit
        // Logs at level 4 under UnifiedChatManager's simple name, falling back to an empty tag,
        // and only then runs the callback.
        Logger.log(4, UnifiedChatManager::class.simpleName ?: "", "Logout complete")
        onLogout.invoke()
    }

}
