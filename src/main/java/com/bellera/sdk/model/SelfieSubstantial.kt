package com.bellera.sdk.model

import androidx.camera.video.d
import androidx.camera.video.v
import androidx.camera.video.y

object SelfieSubstantial : AcquisitionPreset() {
    override val qualitySelector: y =
        y.a(listOf(v.b), d(v.b,2))

    /**
     * Three-second capture, three times SelfieFast.
     */
    override val durationMs: Int = 3000

    override fun toString(): String {
        return "selfie-substantial"
    }
}
