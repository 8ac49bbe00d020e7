package androidx.camera.core

import org.json.JSONException
import org.json.JSONObject
import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import androidx.camera.video.k0
import androidx.camera.video.l0
import androidx.compose.ui.platform.AndroidComposeView
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.dynamicanimation.animation.AnimationHandler
import androidx.dynamicanimation.animation.c
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentManager
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.ui.PlayerView
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.h
import com.optimove.android.gamifywidgetsdk.d
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.n1
import io.smooch.core.Logger


// R8-merged library lambdas that stood in o (moved unchanged; the served library jars hold them).
class oLibraryLambdas(
    @JvmField val b: Any,
    @JvmField val a: Int
) : Runnable {

    override fun run() {
        when (a) {
            1 -> (b as SurfaceRequest).d()
            2 -> {
                val holder = b as l0
                if (!holder.b.d) {
                    a1.a("Recorder")
                    val context = holder.b
                    val config = context.a
                    val executor = context.b
                    val recorder = context.`this$0`
                    recorder.y().addListener(
                        k0(context, config, executor),
                        recorder.d_3
                    )
                }
            }
            3 -> {
                val view = b as AndroidComposeView
                view.U0 = false
                val lastHoverEvent: MotionEvent? = view.M0
                lastHoverEvent!!
                if (lastHoverEvent.actionMasked != MotionEvent.ACTION_HOVER_EXIT) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                view.j0(lastHoverEvent)
            }
            4 -> {
                val credentialCallback = b as CredentialManagerCallback
                CredentialProviderPlayServicesImpl.`$r8$lambda$Qhj5bSmYMsKY2IK3G30xvMhtcXQ`(credentialCallback)
            }
            5 -> {
                val optimizePoolScheduler = b as AnimationHandler
                val scheduler = optimizePoolScheduler.c
                val handler = scheduler.`this$0`
                val frameTime = SystemClock.uptimeMillis()
                val list = handler.b
                val offset = SystemClock.uptimeMillis()
                var i = 0
                while (i < list.size) {
                    val callback = list[i]
                    if (callback != null) {
                        val pendingTimes = handler.a
                        val fireTime = pendingTimes.get(callback)
                        if (fireTime == null || fireTime < offset) {
                            fireTime?.let { pendingTimes.remove(callback) }
                            callback.a(frameTime)
                        }
                    }
                    i++
                }
                if (handler.f) {
                    var index = list.size - 1
                    while (index >= 0) {
                        if (list[index] == null) {
                            list.removeAt(index)
                        }
                        index--
                    }
                    if (list.size == 0 && Build.VERSION.SDK_INT >= 33) {
                        handler.h.a()
                    }
                    handler.f = false
                }
                if (list.size > 0) {
                    handler.e.a.postFrameCallback(c(handler.d))
                }
            }
            6 -> {
                val transitionEffect =
                    b as DefaultSpecialEffectsController.TransitionEffect
                FragmentManager.isLoggingEnabled(2)
                val iterator = transitionEffect.c.iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as DefaultSpecialEffectsController.g).a.c(transitionEffect)
                }
            }
            7 -> {
                val audioSink = b as DefaultAudioSink
                if (audioSink.k0 >= 300000L) {
                    audioSink.s_3.`this$0`.f1 = true
                    audioSink.k0 = 0L
                }
            }
            8 -> (b as PlayerView).invalidate()
            9 -> {
                val job: JobSupport = b as n1
                job.cancel(null)
            }
            10 -> {
                val groupsListener = b as h
                val childRootView = groupsListener.v
                if (childRootView != null) {
                    childRootView.setImportantForAccessibility(
                        View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    )
                }
            }
            12 -> {
                val fayeConnectionHolder = b as b_2
                val fayeClient = fayeConnectionHolder.a.a
                fayeClient.d = true
                fayeClient.j = false
                try {
                    val jSONArray = JSONArray()
                    jSONArray.put("long-polling")
                    jSONArray.put("callback-polling")
                    jSONArray.put("iframe")
                    jSONArray.put("websocket")
                    val jSONObject2 = JSONObject()
                    jSONObject2.put("channel", "/meta/handshake")
                    jSONObject2.put("version", "1.0")
                    jSONObject2.put("minimumVersion", "1.0beta")
                    jSONObject2.put("supportedConnectionTypes", jSONArray)
                    fayeClient.c.b(jSONObject2.toString())
                } catch (jSONException: JSONException) {
                    Logger.e("FayeClient", "Handshake Failed", jSONException)
                }
            }
            11 -> {
                val bridge = b as d
                var jSONObject: JSONObject

                try {
                    jSONObject = JSONObject()
                    jSONObject.put("type", "INIT")

                    val userId = bridge.b
                    if (userId != null) {
                        jSONObject.put("userId", userId)
                    }
                    val token = bridge.c
                    if (token != null) {
                        jSONObject.put("token", token)
                    }
                } catch (_: JSONException) {
                    jSONObject = JSONObject("{\"type\":\"INIT\"}")
                }
                val str = jSONObject.toString()
                try {
                    jSONObject = JSONObject(str)

                    if (jSONObject.has("token")) {
                        jSONObject.put("token", "[REDACTED]")
                    }

                    // Only this copy is redacted; the posted message keeps the token.
                    jSONObject.toString()
                } catch (_: JSONException) {
                }

                val js = "window.postMessage($str, '*');"
                bridge.f.evaluateJavascript(js, null)
            }
            else -> null
        }
    }
}
