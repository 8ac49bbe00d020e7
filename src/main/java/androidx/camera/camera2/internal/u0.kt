package androidx.camera.camera2.internal

import android.hardware.camera2.CameraCharacteristics

import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.SessionConfig
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import casino.activities.CasinoActivity
import casino.interfaces.GameSelectionListener
import casino.viewModels.GenericGameViewModel

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.perf.config.RemoteConfigManager
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.casino.gameplay.presentation.GamePlayEvent
import com.selrinix.casino.gameplay.presentation.GamePlayFragment
import com.selrinix.casino.gameplay.presentation.GamePlayViewModel
import com.selrinix.casino.model.CasinoGameViewModel
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils

import common.fragments.GenericGameFragment
import common.fragments.virtuals.VirtualSportsFragmentV2
import common.presenters.VirtualSportsViewModelV2
import common.views.scoreboard.ScoreBoardView

import gr.valdelor.sportsbook.adapters.BaseSelectionAdapter
import gr.valdelor.sportsbook.fragments.LeagueAnalyticsHandler
import gr.valdelor.sportsbook.interfaces.NullableTextListener
import gr.valdelor.sportsbook.live.adapter.events.VirtualsStartingSoonViewHolder

import java.util.concurrent.atomic.AtomicBoolean

/**
 * One adapter type standing in for many callback interfaces; methods that branch choose their
 * behaviour by kind, the rest ignore it.
 */
class u0(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) :
    androidx.camera.camera2.internal.compat.workaround.b_2,
    CallbackToFutureAdapter.Resolver<Any?>,
    androidx.compose.ui.graphics.colorspace.DoubleFunction,
    androidx.media3.common.util.l.a_2<Any?>,
    GameSelectionListener,
    Continuation<Any?, Any?>,
    OnFailureListener,
    ActivityResultCallback<Any?>,
    OTVendorUtils.ItemListener,
    SwipeRefreshLayout.f,
    NullableTextListener,
    SwipeRefreshLayout.e,
    BaseSelectionAdapter.TrackingListener {

    /**
     * The owner argument is not kept; builder becomes target with kind 2, which takes the
     * stream-update branch of attachCompleter.
     */
    constructor(owner: androidx.camera.video.t0, builder: SessionConfig.b_2) : this(builder, 2)

    override fun onGameSelected(model: CasinoGameViewModel) {
        val activity = target as CasinoActivity
        CasinoActivity.openGame(activity, model)
    }

    /**
     * Kind 9 notifies the gameplay view model; every other kind goes to the generic game fragment,
     * where a missing view model skips the event.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            9 -> {
                val fragment = target as GamePlayFragment
                (fragment.viewModelLazy.value as GamePlayViewModel)
                    .onEvent(GamePlayEvent.ReturnedFromMyAccount)
            }
            else -> {
                val fragment = target as GenericGameFragment
                fragment.viewModel?.onEvent(GenericGameViewModel.Event.ReturnedFromMyAccount)
            }
        }
    }

    override fun onTextChanged(text: String?) {
        when (kind) {
            13 -> {
                val view = target as ScoreBoardView
                view.setTimeText(text)
            }
            else -> {
                // The update is posted to the content view rather than done inline, so it runs on
                // that view's message queue.
                val holder = target as VirtualsStartingSoonViewHolder
                holder.contentView.post(androidx.appcompat.widget.h0(holder, 17))
            }
        }
    }

    override fun e() {
        val fragment = target as VirtualSportsFragmentV2
        VirtualSportsViewModelV2.refreshState(fragment.virtualSportsViewModel)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        when (kind) {
            1 -> {
                val holder = target as androidx.camera.core.imagecapture.k0
                holder.f_3 = completer
                "RequestCompleteFuture"
            }
            else -> {
                val callback = target as SessionConfig.b_2
                // The tag maps to the completer's hash code, letting this pending update be
                // matched to its completer.
                val tag = "androidx.camera.video.VideoCapture.streamUpdate"
                callback.b.g.a[tag] = completer.hashCode()
                // The shared flag lets cancellation and the stream callback agree on whether the
                // completer was cancelled.
                val cancelled = AtomicBoolean(false)
                val streamCallback = androidx.camera.video.u0(cancelled, completer, callback)
                completer.addCancellationListener(
                    androidx.camera.video.r0(cancelled, 0, callback, streamCallback),
                    i2.d(),
                )
                callback.b.b(streamCallback)
                // Describes the future as tag plus hex hash, e.g. a hash of 255 gives the suffix
                // [0xff].
                String.format("%s[0x%x]", tag, completer.hashCode())
            }
        }

    override fun g(x: Double): Double {
        val rgb = target as Rgb
        // The transfer result is clamped to the range e_3..f, so values outside the component
        // range never escape.
        return rgb.k.g(x).coerceIn(rgb.e_3.toDouble(), rgb.f.toDouble())
    }

    override fun get(): Any? {
        val characteristics = target as androidx.camera.camera2.internal.compat.t
        return characteristics.a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
    }

    override fun invoke(listener: Any?) {
        val player = target as androidx.media3.exoplayer.t0
        (listener as androidx.media3.common.u.c).b(player.f)
    }

    override fun onFailure(e: Exception) {
        val configManager = target as RemoteConfigManager
        RemoteConfigManager.a(configManager, e)
    }

    override fun onItemClick(item: String, isChecked: Boolean) {
        val viewModel = target as com.lansano.otpublishers.headless.cmp.ui.mobile.viewmodel.c
        // The item's state changes only when it matches the value derived from x; other items are
        // ignored.
        if (com.lansano.otpublishers.headless.cmp.ui.extensions.f.a(viewModel.x).equals(item)) {
            viewModel.y.l(isChecked)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val coordinator = target as SessionReportingCoordinator
        return SessionReportingCoordinator.b(coordinator, task)
    }

    override fun trackSelection(
        c: String,
        t: String,
        selId: String,
        odds: String,
        isLive: Boolean,
        type: String,
        d: SelectionAnalyticsData,
    ) {
        val handler = target as LeagueAnalyticsHandler
        handler.invoke(c, t, selId, odds, isLive, type, d)
    }
}
