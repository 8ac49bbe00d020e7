package androidx.camera.camera2.internal

import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.k1
import com.google.common.util.concurrent.ListenableFuture

// R8-merged library callbacks that stood in f0 (moved unchanged; the served library jars hold them).
class f0LibraryLambdas(
    val first: Any?,
    val second: Any?,
) : androidx.camera.core.impl.utils.futures.a_2<Any?, Void?> {
    override fun apply(v: Any?): ListenableFuture<Void?> {
        val session = this.first as CaptureSession
        val surface: DeferrableSurface = this.second as k1
        // Closes the session, then closes the surface, and only then releases. The returned future
        // completes with the release.
        session.close()
        surface.a()
        return session.release()
    }
}
