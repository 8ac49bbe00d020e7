@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package BranoLio.ui.models

import androidx.arch.core.util.Function
import androidx.camera.core.ImageCapture as q0
import androidx.compose.foundation.text.selection.b0
import androidx.compose.foundation.text.selection.t0
import androidx.compose.foundation.text.selection.Selection as x
import androidx.compose.foundation.text.selection.SelectionAdjustment as y
import androidx.compose.ui.graphics.colorspace.e
import androidx.compose.ui.graphics.colorspace.DoubleFunction as i
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.encoders.FieldDescriptor

// R8-merged library lambdas that stood in ModelUtils (moved unchanged; the served library jars hold them).
class ModelUtilsLibraryLambdas : Function<List<*>?, Any?>, y, i, androidx.media3.common.util.l.a_2<Any?>,
    ShapeAppearanceModel.CornerSizeUnaryOperator, OnFailureListener, io.opentelemetry.sdk.metrics.e.a_2 {
    companion object {
        @JvmStatic
        fun withIntProperty(i: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
            val propertyBuilder = zzay()
            propertyBuilder.zza(i)
            return builder.withProperty(propertyBuilder.zzb()).build()
        }

    }


    override fun apply(value: List<*>?): Any? {
        q0.C
        return null
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.a(cornerSize)
    }

    override fun c(t: t0): x {
        return b0.a(t, y.a_2.a.a)
    }

    override fun d(
        descriptor: io.opentelemetry.sdk.metrics.internal.descriptor.c,
        source: io.opentelemetry.sdk.metrics.j,
        state: io.opentelemetry.sdk.metrics.internal.state.j
    ): io.opentelemetry.sdk.metrics.a_2 {
        return io.opentelemetry.sdk.metrics.h(descriptor, state)
    }

    override fun g(d: Double): Double {
        e.a
        return e.c(e.d, d)
    }

    override fun invoke(listener: Any?) {
        // Listeners need no notification for this event
    }

    override fun onFailure(exception: Exception) {
        // Failures are reported to Crashlytics and not rethrown.
        FirebaseCrashlytics.a(exception)
    }
}
