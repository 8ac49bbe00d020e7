package androidx.camera.camera2.internal

import androidx.credentials.exceptions.CreateCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import com.google.android.material.button.MaterialButton
import com.lansano.otpublishers.headless.cmp.ui.tv.fragments.T

// R8-merged library lambdas that stood in o2 (moved unchanged; the served library jars hold them).
class o2LibraryLambdas(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Runnable {
    /**
     * This constructor ignores both the extra argument and its own parameter type beyond the cast.
     * It always selects kind 5, so `run` calls `b()` on the video target.
     */
    constructor(outer: androidx.media3.exoplayer.video.c.g, target: androidx.media3.exoplayer.video.s) :
            this(target, 5)


    override fun run() {
        when (kind) {
            0 -> {
                val captureSession = target as CaptureSession
                // The pending collection `b` is read, handed to `p` and cleared all under the lock
                // on `a`. Entries added from another thread are therefore never cleared without
                // being processed. An empty collection skips `p` entirely.
                synchronized(captureSession.a) {
                    if (!captureSession.b.isEmpty()) {
                        try {
                            // The clear sits in `finally`, so if `p` throws, the same entries are
                            // still dropped rather than handed to `p` again on the next run.
                            captureSession.p(captureSession.b)
                        } finally {
                            captureSession.b.clear()
                        }
                    }
                    return
                }
            }
            1 -> {
                val repeatingStreamConfiguration = target as androidx.camera.core.impl.p1
                // `c` is created only once and then reused. Every later run passes the same
                // instance to `f`.
                if (repeatingStreamConfiguration.c == null) {
                    repeatingStreamConfiguration.c =
                        androidx.camera.core.impl.o1(repeatingStreamConfiguration, 0)
                }
                repeatingStreamConfiguration.a.f(repeatingStreamConfiguration.c)
                return
            }
            2 -> {
                target as androidx.camera.video.internal.encoder.j
                return
            }
            3 -> {
                (target as androidx.camera.view.i).a()
                return
            }
            4 -> {
                (target as CreatePasswordCredentialController).callback.onError(
                    CreateCredentialUnknownException("No provider data returned.")
                )
                return
            }
            5 -> {
                (target as androidx.media3.exoplayer.video.s).b()
                return
            }
            6 -> {
                (target as androidx.media3.ui.o).n.start()
                return
            }
            10 -> {
                MaterialButton.a(target as MaterialButton)
                return
            }
            13 -> {
                (target as com.optimove.android.optistream.b_2).b()
                return
            }
            12 -> {
                val fragment = target as T
                val adapter = fragment.A
                // With no adapter, nothing is refreshed and `F` keeps its previous value. `F`
                // becomes 2 only after a refresh.
                if (adapter != null) {
                    adapter.notifyDataSetChanged()
                    fragment.F = 2
                }
                return
            }
            else -> null
        }
    }
}
