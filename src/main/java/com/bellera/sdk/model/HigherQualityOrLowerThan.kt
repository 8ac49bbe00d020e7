/*
 * Turns a VideoQuality into a CameraX fallback that prefers the nearest higher supported quality,
 * else the nearest lower one, rebuilt on each read.
 */
package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy

data class HigherQualityOrLowerThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 1: higher quality, or lower if none
    override val fallbackStrategy: FallbackStrategy
        get() = FallbackStrategy.higherQualityOrLowerThan(quality.toCameraQuality())

    override fun toString(): String {
        return "HigherQualityOrLowerThan('$quality')"
    }
}
