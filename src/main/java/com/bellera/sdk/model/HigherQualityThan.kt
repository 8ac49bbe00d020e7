/*
 * Turns a VideoQuality into a CameraX fallback that allows only the nearest higher supported
 * quality, rebuilt on each read.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy

data class HigherQualityThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 2: higher quality only
    override val fallbackStrategy: FallbackStrategy
        get() = FallbackStrategy.higherQualityThan(quality.toCameraQuality())

    override fun toString(): String {
        return "HigherQualityThan('$quality')"
    }
}
