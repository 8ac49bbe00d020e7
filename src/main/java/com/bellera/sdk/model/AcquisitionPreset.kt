package com.bellera.sdk.model

import androidx.camera.video.QualitySelector

/**
 * Presets pour la capture du selfie
 * Chaque preset définit les paramètres optimaux de la capture
 */
sealed class AcquisitionPreset {
    /**
     * Selector used when RecordingConfig supplies none.
     */
    abstract val qualitySelector: QualitySelector
    /**
     * Recording length in milliseconds, used when RecordingConfig leaves it null.
     */
    abstract val durationMs: Int
}
