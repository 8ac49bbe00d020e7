package androidx.camera.camera2.internal

import de.valvidex.core.presentation.feature.IDnowActivity
import android.os.Handler
import android.os.Looper
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.core.impl.DeferrableSurface
import androidx.javascriptengine.JavaScriptSandbox
import androidx.media3.exoplayer.ExoPlaybackException
import com.airbnb.lottie.LottieDrawable
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.H

// R8-merged library lambdas that stood in o4 (moved unchanged; the served library jars hold them).
class o4LibraryLambdas(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * The player argument is not used. The message becomes the target and the kind is fixed at 4.
     */
    constructor(player: androidx.media3.exoplayer.c0, message: androidx.media3.exoplayer.u0) :
            this(message, 4)

    /**
     * Only the target is kept, and the kind is fixed at 5.
     */
    constructor(
        outer: androidx.media3.exoplayer.video.c.g,
        target: androidx.media3.exoplayer.video.s,
        value: androidx.media3.common.d0,
    ) : this(target, 5)


    override fun run() {
        when (kind) {
            0 -> {
                val owner = target as s4
                owner.r(owner)
            }

            1 -> Camera2CameraControl.d(target as Camera2CameraControl)

            2 -> (target as DeferrableSurface).b()

            3 ->  (target as JavaScriptSandbox).n()

            // The checked playback exception is logged and then rethrown unchecked. It therefore
            // propagates on the thread running this task instead of being lost.
            4 ->  try {
                androidx.media3.exoplayer.c0.c(target as androidx.media3.exoplayer.u0)
            } catch (e: ExoPlaybackException) {
                androidx.media3.common.util.m.d("Unexpected error delivering message on external thread.", e)
                throw RuntimeException(e)
            }

            5 -> {
                target as androidx.media3.exoplayer.video.s
            }

            6 -> {
                val lottieDrawable = target as LottieDrawable
                val semaphore = lottieDrawable.N
                val compositionLayer = lottieDrawable.p
                // Returning before `acquire` means the `finally` release only runs once a layer
                // exists.
                if (compositionLayer == null) return
                try {
                    semaphore.acquire()
                    compositionLayer.s(lottieDrawable.b.e())
                    if (LottieDrawable.S && lottieDrawable.L) {
                        // The main-thread handler and its runnable are created once, on first
                        // need, and then reused for every later post.
                        if (lottieDrawable.O == null) {
                            lottieDrawable.O = Handler(Looper.getMainLooper())
                            lottieDrawable.P =
                                androidx.camera.core.imagecapture.p(lottieDrawable, 7)
                        }
                        lottieDrawable.O.post(lottieDrawable.P)
                    }
                } catch (unused2: InterruptedException) {
                } finally {
                    // The release sits in `finally`, so the permit is returned even if `s` throws.
                    semaphore.release()
                }
            }

            9 -> {
                val fragment = target as H
                fragment.sdkListBack.setImportantForAccessibility(1)
            }
            18 -> IDnowActivity.V1(target as IDnowActivity)
            else -> null
        }
    }
}
