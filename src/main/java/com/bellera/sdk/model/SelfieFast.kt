/*
 * Fast selfie preset: a 1000 ms capture, named "selfie-fast" by toString.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector

object SelfieFast : AcquisitionPreset() {
    /**
     * HD is tried first; if it is unsupported, CameraX takes the nearest lower quality, else the
     * nearest higher one.
     */
    override val qualitySelector: QualitySelector =
        QualitySelector.fromOrderedList(listOf(Quality.HD), FallbackStrategy.lowerQualityOrHigherThan(Quality.HD))

    override val durationMs: Int = 1000

    override fun toString(): String {
        return "selfie-fast"
    }
}
