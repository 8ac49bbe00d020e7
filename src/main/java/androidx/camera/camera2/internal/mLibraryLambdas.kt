package androidx.camera.camera2.internal

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import androidx.media3.exoplayer.audio.AudioSink

import com.appsflyer.internal.AFj1xSDK
import com.google.firebase.perf.session.gauges.MemoryGaugeCollector
import com.google.firebase.perf.util.Timer




import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference

// R8-merged library lambdas that stood in m (moved unchanged; the served library jars hold them).
class mLibraryLambdas(@JvmField val owner: Any, @JvmField val payload: Any, @JvmField val kind: Int) : Runnable {
    /**
     * Argument order is swapped. The future becomes `owner`, the completer becomes `payload`, and
     * `kind` is 1.
     */
    constructor(completer: CallbackToFutureAdapter.Completer<*>, future: CallbackToFutureAdapter.c<*>) : this(future, completer, 1) {
    }


    override fun run() {
        when (kind) {
            0 -> {
                val cameraImpl = owner as u
                (payload as CallbackToFutureAdapter.Completer<Any?>).b(cameraImpl.x)
            }
            1 -> {
                val completer = payload as CallbackToFutureAdapter.Completer<Any?>
                val future = owner as CallbackToFutureAdapter.c<*>
                // The completer is completed with null before the future is cancelled.
                completer.b(null)
                future.cancel(true)
            }
            2 -> {
                val surfaceOutput = owner as androidx.camera.core.processing.o
                ((payload as AtomicReference<*>).get() as androidx.core.util.Consumer<Any>).accept(androidx.camera.core.j(surfaceOutput))
            }
            3 -> {
                val encoder = owner as EncoderImpl
                val completer = payload as CallbackToFutureAdapter.Completer<*>
                encoder.m.remove(completer)
            }
            4 -> {
                val controller = owner as CredentialProviderBeginSignInController
                val response = payload as androidx.credentials.a0
                controller.f().onResult(response)
            }
            5 -> {
                val controller: SpecialEffectsController = owner as DefaultSpecialEffectsController
                val operation = payload as SpecialEffectsController.Operation
                controller.a(operation)
            }
            6 -> {
                val data = owner as ByteArray
                val stream = payload as ParcelFileDescriptor.AutoCloseOutputStream
                // An IOException from write or flush is swallowed. Any other Throwable closes the
                // stream first and is then rethrown.
                try {
                    stream.write(data)
                    stream.flush()
                } catch (e: IOException) {
                    // write failures are ignored; the stream is closed below
                } catch (e: Throwable) {
                    try {
                        stream.close()
                    } catch (e1: IOException) {
                    }
                    throw e
                }
                // The stream is closed on every non-throwing path, and close failures are ignored.
                try {
                    stream.close()
                } catch (e: IOException) {
                }
            }
            7 -> {
                val player = owner as androidx.media3.exoplayer.y
                val update = payload as androidx.media3.exoplayer.c0.d
                // `H` counts outstanding updates. The body below runs only once it drops to
                // exactly 0, so updates with nonzero `c` just accumulate.
                player.H -= update.c
                val pendingAcks = player.H
                // `I` and `J` persist across updates until the count reaches 0, so a flagged
                // update is not lost when later ones arrive first.
                if (update.d) {
                    player.I = update.e
                    player.J = true
                }
                if (pendingAcks == 0) {
                    val timeline = update.b.a
                    // Going from a non-empty to an empty timeline resets `j0` to -1 and `k0` to 0.
                    if (!player.i0.a.p() && timeline.p()) {
                        player.j0 = -1
                        player.k0 = 0L
                    }
                    if (!timeline.p()) {
                        val childTimelines = Arrays.asList(*(timeline as androidx.media3.exoplayer.w0).i)
                        // Each child timeline is matched to an entry of `o` by index, so the two
                        // counts must be equal.
                        androidx.media3.common.util.a_2.d(childTimelines.size == player.o.size)
                        for (index in 0 until childTimelines.size) {
                            player.o[index].b = childTimelines[index]
                        }
                    }
                    var positionDiscontinuity = true
                    // unset position
                    var discontinuityPositionUs = -9223372036854775807L
                    if (player.J) {
                        // The same period and the same position mean no discontinuity is reported.
                        if (update.b.b == player.i0.b && update.b.d == player.i0.s) {
                            positionDiscontinuity = false
                        }
                        if (positionDiscontinuity) {
                            if (!timeline.p() && !update.b.b.b()) {
                                val playbackInfo = update.b
                                val periodId = playbackInfo.b
                                val requestedPositionUs = playbackInfo.d
                                val periodUid = periodId.a
                                val period = player.n
                                timeline.g(periodUid, period)
                                // The reported position is the requested position plus the
                                // period's offset `e`. For example, 2,000,000 + 500,000 gives
                                // 2,500,000.
                                discontinuityPositionUs = requestedPositionUs + period.e
                            } else {
                                discontinuityPositionUs = update.b.d
                            }
                        }
                    } else {
                        // Without `J` set, a discontinuity is never reported.
                        positionDiscontinuity = false
                    }
                    // The flag is cleared before dispatch, so the next batch starts without it.
                    player.J = false
                    player.C0(update.b, 1, positionDiscontinuity, player.I, discontinuityPositionUs, -1, false)
                }
            }
            8 -> {
                val audioSink = owner as androidx.media3.exoplayer.audio.j
                val audioTrackConfig = payload as AudioSink.a_2
                val eventListener = audioSink.b
                eventListener.`this$0`.r_3.Q(audioTrackConfig)
            }
            9 -> {
                val playlistBundle = owner as androidx.media3.exoplayer.hls.playlist.b_2.b_3
                val playlistUri = payload as Uri
                playlistBundle.i = false
                playlistBundle.e(playlistUri)
            }
            11 -> {
                AFj1xSDK.a((owner as AFj1xSDK), (payload as Context))
            }
            12 -> {
                MemoryGaugeCollector.a((owner as MemoryGaugeCollector), (payload as Timer))
            }
            else -> null
        }
    }
}
