package androidx.activity.compose

import android.graphics.Canvas
import androidx.camera.camera2.internal.j1
import androidx.compose.runtime.MutableState
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.d0
import androidx.media3.exoplayer.t0
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.navigation.NavigationView
import java.util.concurrent.atomic.AtomicReference

// R8-merged library callbacks that stood in c (moved unchanged; the served library jars hold them).
class cLibraryLambdas(
  @JvmField val target: Any?,
  @JvmField val kind: Int
) : androidx.activity.result.ActivityResultCallback<Any?>, CallbackToFutureAdapter.b_2<Any?>, androidx.media3.common.util.l.a_2<Any?>,
  SynchronizationGuard.CriticalSection<Any?>, CanvasCompat.CanvasOperation, com.lanmetix.utils.h {
  /**
   * eventTime is ignored. Kind 3 sends invoke down the video-size path.
   */
  constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2?, videoSize: d0?) : this(videoSize, 3) {
  }

  /**
   * The function is read from target on every call rather than once.
   */
  override fun b(o: Any?) {
    ((this.target as MutableState<*>).value as Function1<Any?, Any?>).invoke(o)
  }

  override fun f(completer: CallbackToFutureAdapter.a_2<Any?>?): Any? {
    (this.target as AtomicReference<Any?>).set(j1(completer))
    return "OnScreenFlashUiApplied"
  }

  override fun execute(): Any? {
    return Uploader.c(this.target as Uploader)
  }

  override fun invoke(p1: Any?) {
    // Kind 2 forwards the player field. Any other kind treats target as a video size.
    if (kind == 2) {
      (p1 as androidx.media3.common.u.c).X((this.target as t0).o)
      return
    }
    val videoSize = this.target as d0
    (p1 as androidx.media3.exoplayer.analytics.b_2).a(videoSize)
    val width = videoSize.a
  }

  override fun get(): Long {
    return ((this.target as Map.Entry<*, *>).value as com.lanmetix.data.visitor.f).a
  }

  override fun run(canvas: Canvas?) {
    NavigationView.a(this.target as NavigationView, canvas)
  }
}
