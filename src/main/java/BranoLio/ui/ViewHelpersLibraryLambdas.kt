package BranoLio.ui

import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.b1

// R8-merged library lambdas that stood in ViewHelpers (moved unchanged; the served library jars hold them).
/**
 * The constructor chosen sets kind (7, 12, 13 or 14); constructor arguments are not stored.
 */
class ViewHelpersLibraryLambdas : b1.f.a_2, androidx.media3.common.util.l.b_2<Any>, androidx.media3.common.util.l.a_2<Any> {

    @JvmField
    val kind: Int

    constructor() {
        kind = 7
    }

    constructor(player: androidx.media3.exoplayer.y) {
        kind = 12
    }

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int) {
        kind = 13
    }

    constructor(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, value: Int, other: Int) {
        kind = 14
    }

    override fun b(
        listener: Any,
        flags: androidx.media3.common.m,
    ) {
        (listener as androidx.media3.common.u.c)
            .v0(
                androidx.media3.common.u.b_2(flags)
            )
    }

    override fun d(value: TotalCaptureResult)
            : Boolean {
        // Delegates with false as the fixed second argument.
        return b1.b(
            value,
            false
        )
    }

    override fun invoke(listener: Any) {
        // The cast is the only effect; a listener of another type throws ClassCastException
        // whatever kind is.
        listener as androidx.media3.exoplayer.analytics.b_2
        when (kind) {
            13 -> {
            }
            else -> {
            }
        }
    }
}
