/*
 * Lists three broadcast presets, each with pixel width and height, bitrate, a 1.77 aspect ratio
 * and a short label.
 */
package com.elvivik.socialcloud.sdk.video.model

enum class AmityBroadcastResolution(
    val width: Int,
    val height: Int,
    val bitrate: Int,
    val ratio: Double,
    val readableName: String
) {

    SD_480P(854, 480, 1216, 1.77, "SD"),
    HD_720P(1280, 720, 2496, 1.77, "HD"),
    FHD_1080P(1920, 1080, 4992, 1.77, "FHD")
}
