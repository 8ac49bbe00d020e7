package androidx.camera.core.imagecapture

import androidx.core.view.u0
import io.ktor.utils.io.ByteBufferChannel

// R8-merged library listener that stood in b0 (moved unchanged; the served library jars hold it).
class b0LibraryLambdas() : u0 {

    override fun a() {}

    override fun onAnimationCancel() {}

    companion object {
        /**
         * Creates a new ByteBufferChannel without auto-flush.
         */
        @JvmStatic
        fun createByteBufferChannel() = ByteBufferChannel(autoFlush = false)
    }
}
