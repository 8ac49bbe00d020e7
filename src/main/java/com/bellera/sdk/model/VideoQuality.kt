package com.bellera.sdk.model

import androidx.camera.video.v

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
     * Maps to the camera library's quality value; exhaustive, so new constants must be added here.
     */
    fun toCameraQuality(): v = when(this) {
        SD -> v.a
        HD -> v.b
    }
}
