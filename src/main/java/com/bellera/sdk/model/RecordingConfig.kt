package com.bellera.sdk.model

import androidx.camera.video.QualitySelector

/***
 * This represents the configuration for the recording session.
 * @param [recordingDurationMs]: The duration of the recording in milliseconds. Will use the recommended duration of the preset if not provided.
 *  @param [qualitySelector]: The quality selector for the video recording. Will use the preset's [QualitySelector] fallback strategy if not provided.
 *  @param [enableFaceChecker]: To enable on-device face quality check. Defaults to true.
 */

data class RecordingConfig @JvmOverloads constructor(
    val recordingDurationMs: Int? = null,
    val qualitySelector: VideoQualitySelector? = null,
    val enableFaceChecker: Boolean = true,
) {


    /**
     * A caller-supplied selector wins outright; the preset's selector is used only when
     * qualitySelector is null.
     */
    internal  fun getActualQualitySelector(acquisitionPreset: AcquisitionPreset): QualitySelector {
        return qualitySelector?.toQualitySelector() ?: acquisitionPreset.qualitySelector
    }

    /**
     * A null duration falls back to the preset, so with SelfieFast the result is 1000 ms. Zero or
     * negative values are passed through unchanged.
     */
    internal fun getActualRecordingDurationMs(acquisitionPreset: AcquisitionPreset): Int {
        return recordingDurationMs ?: acquisitionPreset.durationMs
    }
}
