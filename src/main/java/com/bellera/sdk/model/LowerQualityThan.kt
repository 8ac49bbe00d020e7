/*
 * Turns a VideoQuality into a CameraX fallback that allows only the nearest lower supported
 * quality, rebuilt on each read.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy

data class LowerQualityThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 4: lower quality only
    override val fallbackStrategy: FallbackStrategy
        get() = FallbackStrategy.lowerQualityThan(quality.toCameraQuality())

    override fun toString(): String {
        return "LowerQualityThan('$quality')"
    }
}
