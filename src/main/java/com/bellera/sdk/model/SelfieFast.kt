package com.bellera.sdk.model

import androidx.camera.video.d
import androidx.camera.video.v
import androidx.camera.video.y

object SelfieFast : AcquisitionPreset() {
    /**
     * Single quality v.b with fallback rule 3, matching LowerQualityOrHigherThan.
     */
    override val qualitySelector: y =
        y.a(listOf(v.b), d(v.b,3))

    /**
     * One-second capture, shorter than SelfieSubstantial.
     */
    override val durationMs: Int = 1000

    override fun toString(): String {
        return "selfie-fast"
    }
}
