/*
 * Maps the two quality levels onto CameraX Quality constants.
 */
package com.bellera.sdk.model

import androidx.camera.video.Quality

enum class VideoQuality {
    /**
     * Standard definition
     */
    SD,
    /**
     * High definition
     */
    HD;
    /**
     * This when has no else branch, so a new constant needs its own mapping here.
     */
    fun toCameraQuality(): Quality = when(this) {
        SD -> Quality.SD
        HD -> Quality.HD
    }
}
