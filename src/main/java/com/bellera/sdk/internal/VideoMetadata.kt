package com.bellera.sdk.internal

import android.os.Build

/**
 * Device and SDK fields are fixed at construction; the recording fields stay null until a video is
 * recorded and are filled in afterwards.
 */
internal data class VideoMetadata(
    /** Gets the Bellera SDK version of the library */
    val sdkVersion: String = "4.1.2",
    /** Gets the operating system name */
    val osName: String = "Android",
    /** Gets the operating system version, containing release and code name */
    val osVersion: String = "${Build.VERSION.RELEASE} ${Build.VERSION.CODENAME}",
    /** Gets the device model */
    val deviceModel: String = Build.MODEL,
    /** Gets the device vendor */
    val deviceVendor: String = Build.BRAND,
    /** Gets the frame rate of the recorded video */
    var frameRate: Int? = null,
    /** Gets the bit rate of the recorded video */
    var bitRate: Int? = null,
    /** Gets the resolution of the recorded video */
    var resolution: Pair<Int?, Int?> = null to null,
    /** Gets the MIME type of the recorded video */
    var mimeType: String? = null,
)
