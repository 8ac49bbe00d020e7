/*
 * Subclasses must report a FeatureTypeInternal from a() and may override b(), which by default
 * accepts any session config and camera info. The value a is shared and computed lazily.
 */
package androidx.camera.core.featuregroup

import androidx.camera.core.a0
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature
import androidx.camera.core.featuregroup.impl.feature.c
import androidx.camera.core.impl.e0
import androidx.camera.core.o1

public abstract class b_2 {
    /** Index of this feature's type, computed on first use. */
    @JvmField
    public val a: Lazy<Any?> = lazy(a_2(this, 0))

    public abstract fun a(): FeatureTypeInternal

    public open fun b(sessionConfig: o1, cameraInfoInternal: e0): Boolean {
        return true
    }

    public companion object {
        /**
         * Each listed class is touched when the companion initializes, which forces its static
         * initialization, and the instances created here are discarded.
         */
        init {
            androidx.camera.core.featuregroup.impl.feature.a_2.d
            a0.e
            androidx.camera.core.featuregroup.impl.feature.a_2()
            androidx.camera.core.featuregroup.impl.feature.b_2()
            VideoStabilizationFeature.d
            VideoStabilizationFeature(VideoStabilizationFeature.StabilizationMode.PREVIEW)
            c()
        }
    }
}
