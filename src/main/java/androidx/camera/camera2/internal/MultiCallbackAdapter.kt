/*
 * Routes calls from many single-method callback interfaces into one class. Each override casts
 * target to the type that its callback works on, and where one interface serves several uses, kind
 * picks the branch. The interface method the caller invokes decides the path first. Then kind
 * chooses among the cases inside f, invoke, onSuccess and createAnalyticsEvent. If kind does not
 * match the runtime type of target, the cast throws ClassCastException.
 */
package androidx.camera.camera2.internal

import androidx.camera.core.CameraX
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.camera.view.PreviewView
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import common.helpers.analytics.betslip.BettingActivityEvent
import java.util.concurrent.CountDownLatch

/**
 * Shared implementation of several single-method callbacks: [kind] selects the behaviour
 * and [target] is the object that behaviour works on.
 */
class MultiCallbackAdapter(
    @JvmField val target: kotlin.Any,
    @JvmField val kind: kotlin.Int
) : CallbackToFutureAdapter.b_2<kotlin.Any?>, androidx.camera.core.impl.j1.a_2, androidx.arch.core.util.a_2<kotlin.Any?, kotlin.Any?>, OnSuccessListener<kotlin.Any?>, androidx.media3.common.util.l.a_2<kotlin.Any?>, MediaCodecUtil.e<kotlin.Any?>, Continuation<kotlin.Any?, kotlin.Any?>, gr.valdelor.sportsbook.interfaces.TimeUpdateListener, gr.valdelor.sportsbook.adapters.BetSelectionAdapter.AnalyticsProvider {

    // Scores a codec: 1 when it handles the target format's mime type and supports the format, else 0.
    override fun a(codec: kotlin.Any?): kotlin.Int {
        val format = target as androidx.media3.common.n
        val codecInfo = codec as androidx.media3.exoplayer.mediacodec.MediaCodecInfo
        val mimeType: kotlin.String = codecInfo.b
        // A codec matches when its mime type equals either the format's own mime string or the
        // value MediaCodecUtil.b returns for the format. A codec whose mime equals neither scores
        // 0 without its format support being checked.
        if (mimeType != format.m && mimeType != MediaCodecUtil.b(format)) {
            return 0
        }
        // The score becomes 1 only if this support check on the codec passes as well.
        if (codecInfo.c(format, false)) {
            return 1
        }
        return 0
    }

    /**
     * The input is ignored. The call reports the STREAMING state to the target observer and
     * returns null as the mapped value.
     */
    override fun apply_2(input: kotlin.Any?): kotlin.Any? {
        val streamStateObserver = target as androidx.camera.view.e
        streamStateObserver.b(PreviewView.StreamState.STREAMING)
        return null
    }

    /**
     * Takes the next image from the reader and passes it, paired with the node's current request
     * a, to the image edge.
     */
    override fun c(imageReader: androidx.camera.core.impl.j1) {
        val captureNode = target as androidx.camera.core.imagecapture.t
        try {
            val image = imageReader.d()
            if (image != null) {
                // With no request a, the image has nowhere to go, so it is logged and closed here
                // rather than left open.
                if (captureNode.a == null) {
                    androidx.camera.core.a1.i("CaptureNode")
                    image.close()
                    return
                }
                val imageEdge = captureNode.e.b
                val request = captureNode.a
                imageEdge.accept(androidx.camera.core.imagecapture.h(request, image))
            }
        } catch (e: IllegalStateException) {
            // An IllegalStateException from the reader is caught and logged, so this callback does
            // not throw back into the reader's caller.
            androidx.camera.core.a1.d("CaptureNode")
        }
    }

    override fun onTimeUpdated(time: kotlin.String) {
        val chatTimerView = target as common.views.chat.ChatTimerView
        chatTimerView.timeTextView.text = time
    }

    /**
     * Starts the work for the chosen kind and returns a tag string. Only kind 1 finishes the
     * completer here, with null. The other branches pass the completer on or store it to be
     * finished later.
     */
    override fun f(completer: CallbackToFutureAdapter.a_2<kotlin.Any?>): kotlin.Any? {
        when (kind) {
            1 -> {
                (target as b1.c).b.i_3.c()
                completer.b(null)
                return "invokePostCaptureFuture"
            }
            2 -> {
                (target as b1.h).a.j.b(2, completer)
                return "TorchOn"
            }
            3 -> {
                val cameraX = target as CameraX
                cameraX.n.e()
                val cameraRepository = cameraX.a
                val lock = cameraRepository.a
                // The repository lock covers the camera map and the release future d. Reading,
                // clearing and creating them therefore happens as one step. With no cameras
                // registered, the existing d is returned, or the fallback future from
                // futures.l.c.b when d is null.
                val deinitFuture: ListenableFuture<*> = synchronized(lock) {
                    if (cameraRepository.b.isEmpty()) {
                        cameraRepository.d ?: androidx.camera.core.impl.utils.futures.l.c.b
                    } else {
                        // Only one release future is kept. A second shutdown while d is set reuses
                        // it instead of creating another.
                        var releaseFuture: CallbackToFutureAdapter.c<*>? = cameraRepository.d
                        if (releaseFuture == null) {
                            releaseFuture = CallbackToFutureAdapter.a(androidx.camera.core.impl.l0(cameraRepository, 0))
                            cameraRepository.d = releaseFuture
                        }
                        // The cameras are copied into c before release, and each camera's release
                        // listener gets the repository and that camera. The map is cleared after
                        // the loop, so a later call finds it empty and releases nothing twice.
                        cameraRepository.c.addAll(cameraRepository.b.values)
                        for (camera in cameraRepository.b.values as Collection<CameraInternal>) {
                            camera.release()
                                .addListener(androidx.camera.camera2.internal.compat.o(cameraRepository, camera, 2), i2.d())
                        }
                        cameraRepository.b.clear()
                        releaseFuture
                    }
                }
                // The completer is finished from a listener on the deinit future, run on
                // cameraX.d. The future that f is completing therefore resolves only after the
                // repository's release step.
                deinitFuture.addListener(androidx.camera.camera2.internal.compat.x(cameraX, completer, 1), cameraX.d)
                return "CameraX shutdownInternal"
            }
            5 -> {
                val surface = target as DeferrableSurface
                // The completer is written to f_3 while holding surface.a, which orders this write
                // with any other access made under that lock.
                synchronized(surface.a) {
                    surface.f_3 = completer
                }
                return "DeferrableSurface-close($surface)"
            }
            else -> {
                // Every kind other than 1, 2, 3 and 5 lands here. The fetch is posted to the
                // encoder's executor i_3 together with the completer.
                val encoderInput = target as EncoderImpl.b_2
                encoderInput.`this$0`.i_3.execute(i5(encoderInput, completer, 2))
                return "fetchData"
            }
        }
    }

    /**
     * Kind 11 passes the player's field g to the listener's x0. Every other kind passes the target
     * cue group to G0.
     */
    override fun invoke(listener: kotlin.Any?) {
        when (kind) {
            11 -> {
                val player = target as androidx.media3.exoplayer.t0
                (listener as androidx.media3.common.u.c).x0(player.g)
            }
            else -> {
                val cueGroup = target as androidx.media3.common.text.b_2
                (listener as androidx.media3.common.u.c).G0(cueGroup)
            }
        }
    }

    /**
     * Forwards the task result to one of three function targets. Any kind other than 8 or 9 uses
     * the last one.
     */
    override fun onSuccess(result: kotlin.Any?) {
        when (kind) {
            8 -> (target as androidx.compose.material3.internal.d0).invoke(result)
            9 -> (target as androidx.compose.foundation.layout.s0).invoke(result)
            else -> (target as androidx.compose.foundation.n).invoke(result)
        }
    }

    /**
     * Kind 16 records the add-to-bet-slip through the market adapter's tracker and returns null,
     * so no event object is built.
     */
    override fun createAnalyticsEvent(selection: common.interfaces.BetSelection): com.selrinix.analytics.model.AnalyticsEvent? {
        when (kind) {
            16 -> {
                (target as gr.valdelor.sportsbook.adapters.MarketSelectionsAdapter).analyticsTracker.trackAddToBetSlip(
                    selection.eventName, selection.marketName, selection.selectionName, selection.price
                )
                return null
            }
            else -> {
                val event: com.selrinix.analytics.model.AnalyticsEvent?
                if ((target as com.selrinix.sportsbook.betting_common.domain.selection.SelectionAnalyticsFilter).isTrackingDisabled(selection.isVirtual)) {
                    event = null
                } else if (selection.isVirtual) {
                    val pageType = gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter.pageType
                    val sportType = selection.sportType
                    val selectedTab = selection.selectedTab
                    event = common.helpers.analytics.liveOverview.LiveOverviewAnalyticsEvent()
                    event.name = "BettingActivity"
                    val params = event.params
                    params.put("event_label", "live-full")
                    params.put("event_action", "Add to Bet slip")
                    params.put("event_category", "Betting Activity")
                    params.put("pageType", pageType)
                    params.put("sportType", sportType)
                    if (selectedTab != null) {
                        params.put("selectedTab", selectedTab)
                    }
                } else {
                    // Non-virtual selections go through the shared factory with the live overview
                    // label. The run of nulls leaves the optional arguments unset, and selectionId
                    // is passed last.
                    val eventLabel = BettingActivityEvent.AddToBetSlipEventLabel.ADDTOBETSLIP_LIVE_OVERVIEW.eventLabel
                    event = BettingActivityEvent.Companion.create(
                        eventLabel,
                        selection.sportType,
                        selection.eventName,
                        selection.marketName,
                        selection.selectionName,
                        gr.valdelor.sportsbook.live.adapter.LiveOverviewAdapter.pageType,
                        selection.selectedTab,
                        null, null, null, null, null, null, null, null, null,
                        selection.selectionId
                    )
                }
                return event
            }
        }
    }

    override fun then(task: Task<kotlin.Any?>): kotlin.Any? {
        // Hands the latch and the finished task to Utils.a, and whatever that call returns becomes
        // the continuation's result.
        return Utils.a(target as CountDownLatch, task)
    }
}
