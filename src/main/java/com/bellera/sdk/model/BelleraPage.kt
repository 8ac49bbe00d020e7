/*
 * Three page constants, whose declaration order fixes each constant's ordinal.
 */
package com.bellera.sdk.model

enum class BelleraPage {
    INSTRUCTIONS,
    CAMERA_PERMISSION,
    VIDEO_CAPTURE
}
