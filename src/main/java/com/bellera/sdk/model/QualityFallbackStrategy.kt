package com.bellera.sdk.model

import androidx.camera.video.FallbackStrategy

/**
 * Données liées à la qualité de la vidéo capturée
 *
 * @property quality la qualité demandée pour la capture de la vidéo
 * @property fallbackStrategy la stratégie de récupération [o]
 */
sealed class QualityFallbackStrategy {
    /**
     * The quality that the fallback rule is anchored on.
     */
    abstract val quality: VideoQuality
    /**
     * Derived from quality; each subclass picks one of the four fallback rules.
     */
    abstract val fallbackStrategy: FallbackStrategy
}
