/*
 * Substantial selfie preset: a 3000 ms capture, named "selfie-substantial" by toString.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector

object SelfieSubstantial : AcquisitionPreset() {
    /**
     * HD is tried first; if it is unsupported, only a higher quality is accepted, never a lower
     * one.
     */
    override val qualitySelector: QualitySelector =
        QualitySelector.fromOrderedList(listOf(Quality.HD), FallbackStrategy.higherQualityThan(Quality.HD))

    override val durationMs: Int = 3000

    override fun toString(): String {
        return "selfie-substantial"
    }
}
