/*
 * Turns a VideoQuality into a CameraX fallback that prefers the nearest lower supported quality,
 * else the nearest higher one, rebuilt on each read.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy

data class LowerQualityOrHigherThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 3: lower quality, or higher if none
    override val fallbackStrategy: FallbackStrategy
        get() = FallbackStrategy.lowerQualityOrHigherThan(quality.toCameraQuality())

    override fun toString(): String {
        return "LowerQualityOrHigherThan('$quality')"
    }
}
