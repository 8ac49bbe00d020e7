package androidx.camera.camera2.internal

import android.view.View

import androidx.camera.core.SurfaceRequest
import androidx.camera.video.Recorder
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat


import com.google.android.material.button.MaterialButton
import com.google.android.material.search.SearchView
import com.google.android.material.shape.MaterialShapeDrawable





import java.util.concurrent.atomic.AtomicReference

// R8-merged library callbacks that stood in l (moved unchanged; the served library jars hold them).
class lLibraryLambdas(@JvmField val owner: Any, @JvmField val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, SurfaceRequest.d, androidx.media3.common.util.l.a_2<Any>, MaterialShapeDrawable.OnCornerSizeChangeListener, OnApplyWindowInsetsListener, com.google.android.gms.tasks.OnSuccessListener<Any?> {
    override fun b(surfaceRequest: SurfaceRequest.c) {
        (owner as Recorder).u = surfaceRequest
    }

    /**
     * The returned string is the label the future carries for debugging. The completer is either
     * handed to a task or stored, so it can be completed later.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                val cameraImpl = owner as u
                // The completer is passed to a task run on `c_4` rather than completed here.
                cameraImpl.c_4.execute(n(cameraImpl, completer, 0))
                return "updateSessionConfigAsync"
            }
            1 -> {
                (owner as b1.f).a = completer
                return "waitFor3AResult"
            }
            2 -> {
                (owner as androidx.camera.core.processing.o).l = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (owner as AtomicReference<Any?>).set(completer)
                return "acquireInputBuffer"
            }
        }
    }

    override fun invoke(listener: Any) {
        val playbackInfo = owner as androidx.media3.exoplayer.t0
        (listener as androidx.media3.common.u.c).z0(playbackInfo.m, playbackInfo.l)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return SearchView.h((owner as SearchView), v, insets)
    }

    override fun onCornerSizeChange(cornerSize: Float) {
        MaterialButton.b((owner as MaterialButton), cornerSize)
    }

    override fun onSuccess(result: Any?) {
        when (kind) {
            5 -> {
                (owner as androidx.compose.foundation.text.t1).invoke(result)
            }
            else -> {
                (owner as androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.a_2).invoke(result)
            }
        }
    }
}
