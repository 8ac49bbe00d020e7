package androidx.camera.video

import androidx.camera.core.impl.utils.futures.FutureCallback

// R8-merged library callbacks that stood in a1 (moved unchanged; the served library jars hold them).
class a1LibraryLambdas(val delegate: Any?) : FutureCallback<Any?> {
    constructor(responseVaultMapper: androidx.camera.core.processing.s) : this(responseVaultMapper as Any?)

    override fun onSuccess(result: Any?) {
        // Only verifies that the result is an encoder
        result as androidx.camera.video.internal.encoder.i?
    }

    /**
     * On failure the delegate must be a VideoEncoderSession; logging comes before calling b() on
     * it.
     */
    override fun onFailure(t: Throwable) {
        androidx.camera.core.a1.j("VideoEncoderSession")
        (delegate as VideoEncoderSession).b()
    }
}
