package com.bellera.sdk.model

import androidx.camera.video.QualitySelector

/**
 * Custom video quality selection strategy
 * @param qualities List of video qualities to use (ordered by preference)
 * @param fallbackStrategy Strategy to use in case no valid video quality was found in [qualities]
 */
data class VideoQualitySelector(
    val qualities: List<VideoQuality>,
    val fallbackStrategy: QualityFallbackStrategy
) {
    /**
     * Converts in list order, so preference order is kept; fallback applies when none of these
     * qualities is supported.
     */
    fun toQualitySelector(): QualitySelector =
        QualitySelector.fromOrderedList(qualities.map { it.toCameraQuality() }, fallbackStrategy.fallbackStrategy)
}
