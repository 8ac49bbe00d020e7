package com.bellera.sdk.model

import androidx.camera.video.d
import androidx.camera.video.o

/**
 * Fallback rule 1 around the requested quality; the getter builds a new fallback object on each
 * read.
 */
data class HigherQualityOrLowerThan(override val quality: VideoQuality) : QualityFallbackStrategy()
{
    // Fallback rule 1: higher quality, or lower if none
    override val fallbackStrategy: o
        get() = d(quality.toCameraQuality(), 1)

    override fun toString(): String {
        return "HigherQualityOrLowerThan('$quality')"
    }
}
