package com.bellera.sdk.model

import androidx.camera.video.d
import androidx.camera.video.o

/**
 * Fallback rule 3 around the requested quality; the getter builds a new fallback object on each
 * read.
 */
data class LowerQualityOrHigherThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 3: lower quality, or higher if none
    override val fallbackStrategy: o
        get() = d(quality.toCameraQuality(), 3)

    override fun toString(): String {
        return "LowerQualityOrHigherThan('$quality')"
    }
}
