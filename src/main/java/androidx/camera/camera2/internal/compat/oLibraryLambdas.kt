package androidx.camera.camera2.internal.compat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.view.Surface
import android.view.ViewGroup

import androidx.camera.camera2.internal.i2
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInternal
import androidx.camera.core.impl.m0
import androidx.camera.core.processing.util.GLUtils
import androidx.camera.core.s1
import androidx.camera.core.w1
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.ui.PlayerView

import com.google.firebase.perf.config.DeviceCacheManager



import io.smooch.core.Logger
import io.smooch.core.SmoochConnectionStatus
import io.smooch.core.service.SmoochService

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// R8-merged library lambdas that stood in o (moved unchanged; the served library jars hold them).
class oLibraryLambdas(@JvmField val b: Any?, @JvmField val c: Any?, @JvmField val a: Int) : Runnable {

    override fun run() {
        when (a) {
            0 -> {
                val callbackHolder = b as c.c_2
                val cameraCaptureSession = c as CameraCaptureSession
                callbackHolder.a.onConfigureFailed(cameraCaptureSession)
            }
            1 -> {
                val processingNode = b as androidx.camera.core.imagecapture.h0
                val request = c as androidx.camera.core.imagecapture.h0.b_2
                val sink = request.b()
                // Any failure here is routed to the sink as an ImageCaptureException on the i2.h()
                // executor, so the caller always gets a result or an error, never a thrown
                // exception.
                try {
                    // The size is read and discarded; this throws early if processingNode.d.d is
                    // null, and that error lands in the RuntimeException handler below.
                    processingNode.d.d.size
                    val image = processingNode.a(request)
                    i2.h().execute(androidx.camera.camera2.internal.n(sink, image, 1))
                } catch (e: ImageCaptureException) {
                    i2.h().execute(w1(sink, e, 1))
                } catch (e: OutOfMemoryError) {
                    val imageCaptureException = ImageCaptureException(0, "Processing failed due to low memory.", e)
                    i2.h().execute(w1(sink, imageCaptureException, 1))
                } catch (e: RuntimeException) {
                    val imageCaptureException = ImageCaptureException(0, "Processing failed.", e)
                    i2.h().execute(w1(sink, imageCaptureException, 1))
                }
            }
            2 -> {
                val cameraRepository = b as m0
                val cameraInternal = c as CameraInternal
                // Removal and the empty check share one lock, so no concurrent add can slip in
                // between and see the repository half torn down.
                synchronized(cameraRepository.a) {
                    cameraRepository.c.remove(cameraInternal)
                    if (cameraRepository.c.isEmpty()) {
                        // The pending completer is resolved with null before it is dropped, so
                        // anyone waiting on it is released once the last camera is removed.
                        cameraRepository.e.b(null)
                        cameraRepository.e = null
                        cameraRepository.d = null
                    }
                }
            }
            3 -> {
                val surfaceProcessor = b as androidx.camera.core.processing.h
                val surfaceRequest = c as SurfaceRequest
                // The count goes up before the surface is handed out; the callbacks passed below
                // are the ones that pair with this increment.
                surfaceProcessor.i++
                val renderer = surfaceProcessor.a
                // The renderer's GL context must be current on this thread before its texture name
                // can back a SurfaceTexture.
                GLUtils.d(renderer.a, true)
                GLUtils.c(renderer.c)
                val textureName = renderer.m
                val surfaceTexture = SurfaceTexture(textureName)
                val size = surfaceRequest.b
                // Without a default buffer size the producer would write frames at a size other
                // than the one in the request.
                surfaceTexture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(surfaceTexture)
                val executor = surfaceProcessor.c
                // The cancellation listener is registered before the surface is provided, so a
                // request cancelled in between is still seen.
                surfaceRequest.c(executor, s1(surfaceProcessor, surfaceRequest))
                surfaceRequest.b(
                    surface,
                    executor,
                    androidx.camera.core.processing.d(surfaceProcessor, surfaceRequest, surfaceTexture, surface)
                )
                // Frames are delivered on surfaceProcessor.d; the listener is attached last, after
                // the surface has been provided to the request.
                surfaceTexture.setOnFrameAvailableListener(surfaceProcessor, surfaceProcessor.d)
            }
            4 -> {
                val transitionEffect = b as DefaultSpecialEffectsController.TransitionEffect
                val viewGroup = c as ViewGroup
                val iterator = transitionEffect.c.iterator()
                while (iterator.hasNext()) {
                    val operation: SpecialEffectsController.Operation =
                        (iterator.next() as DefaultSpecialEffectsController.g).a
                    val view = operation.c.view
                    // A detached fragment has no view; its operation is skipped rather than
                    // failing the whole transition.
                    if (view != null) {
                        operation.a.applyState(view, viewGroup)
                    }
                }
            }
            5 -> PlayerView.a(b as PlayerView, c as Bitmap)
            6 -> {
                val command = b as Runnable
                val transactionExecutor = c as androidx.room.q
                try {
                    command.run()
                } finally {
                    transactionExecutor.a()
                }
            }
            7 -> DeviceCacheManager.a(b as DeviceCacheManager, c as Context)
            8 -> {
                val messageListener = b as com.saulpower.fayeclient.b_2
                val message = c as String
                val fayeClient = messageListener.a.a
                try {
                    val jSONArray = JSONArray(message)
                    // A Faye message is a JSON array of messages; the first one on a meta channel
                    // or a matching data channel ends processing with return, so later entries in
                    // the same array are not read.
                    for (index in 0 until jSONArray.length()) {
                        val optJSONObject: JSONObject? = jSONArray.optJSONObject(index)
                        if (optJSONObject != null) {
                            val optString = optJSONObject.optString("channel")
                            val optBoolean = optJSONObject.optBoolean("successful")
                            // A successful handshake stores the clientId that later connect
                            // messages, and the unknown-client check, rely on.
                            if (optString == "/meta/handshake") {
                                if (optBoolean) {
                                    fayeClient.g = optJSONObject.optString("clientId")
                                    val conversationMonitor = fayeClient.m
                                    if (conversationMonitor != null) {
                                        Logger.d("ConversationMonitor", "Connected to server")
                                        conversationMonitor.j = true
                                        val connectionListener = conversationMonitor.g
                                        if (connectionListener != null) {
                                            (connectionListener as SmoochService).r(SmoochConnectionStatus.CONNECTED)
                                        }
                                    }
                                    fayeClient.b()
                                    fayeClient.e()
                                }
                                return
                            }
                            if (optString == "/meta/connect") {
                                if (optBoolean) {
                                    fayeClient.d = true
                                    fayeClient.b()
                                    return
                                }
                                val optString2 = optJSONObject.optString("error")
                                // Builds the expected error text from the current clientId; for
                                // example clientId "abc" gives "401:abc:Unknown client".
                                val unknownClientError = String.format("%d:%s:%s", 401, fayeClient.g, "Unknown client")
                                // Only this exact error resets the monitor; any other connect
                                // failure is ignored.
                                if (optString2 != null && optString2 == unknownClientError) {
                                    fayeClient.a(Exception("Faye connect error: Unknown client"))
                                    val conversationMonitor = fayeClient.m
                                    if (conversationMonitor != null) {
                                        conversationMonitor.a()
                                        return
                                    }
                                }
                                return
                            }
                            if (optString == "/meta/disconnect") {
                                if (optBoolean) {
                                    fayeClient.d = false
                                    Logger.d("FayeClient", "socket disconnected")
                                    val transport = fayeClient.c
                                    if (transport != null) {
                                        transport.c()
                                    }
                                    val conversationMonitor = fayeClient.m
                                    if (conversationMonitor != null) {
                                        conversationMonitor.a()
                                        return
                                    }
                                }
                                return
                            }
                            if (optString == "/meta/subscribe") {
                                if (optBoolean && fayeClient.m != null) {
                                    Logger.d(
                                        "ConversationMonitor",
                                        "Subscribed to channel: " + optJSONObject.optString("subscription")
                                    )
                                }
                                return
                            }
                            if (optString == "/meta/unsubscribe") {
                                return
                            }
                            // Match the channel segment by segment against the subscribed pattern;
                            // a "**" segment matches everything that follows.
                            val subscribedChannel = fayeClient.h
                            var matches: Boolean
                            // An empty pattern or an empty channel never matches.
                            if (subscribedChannel != null && subscribedChannel.length > 0 && optString.length > 0) {
                                // Trailing empty segments are dropped, so "/a/b/" splits to ["",
                                // "a", "b"], the same as "/a/b".
                                val split = subscribedChannel.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                                val split2 = optString.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
                                var segment = 0
                                matches = true
                                do {
                                    val patternSegment = split[segment]
                                    val channelSegment: String? = if (segment < split2.size) {
                                        split2[segment]
                                    } else {
                                        null
                                    }
                                    // A channel shorter than the pattern keeps the match true when
                                    // it runs out; "/a" matches the pattern "/a/b".
                                    if (channelSegment == null) {
                                        break
                                    }
                                    if (channelSegment != patternSegment) {
                                        if (patternSegment == "**") {
                                            break
                                        }
                                        matches = false
                                    }
                                    segment++
                                } while (matches && segment < split.size)
                            } else {
                                matches = false
                            }
                            if (matches) {
                                // A matched message without a "data" object is dropped silently.
                                val optJSONObject2 = optJSONObject.optJSONObject("data")
                                if (optJSONObject2 != null) {
                                    val conversationMonitor = fayeClient.m
                                    if (conversationMonitor != null) {
                                        conversationMonitor.b(optJSONObject2)
                                        return
                                    }
                                }
                                return
                            }
                        }
                    }
                } catch (e: JSONException) {
                    // A malformed payload is logged and ignored instead of crashing the posting
                    // thread.
                    Logger.e("FayeClient", "Could not parse faye message", e)
                }
            }
            else -> null
        }
    }
}
