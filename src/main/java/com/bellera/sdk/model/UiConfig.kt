/*
 * UI options; @JvmOverloads lets Java callers leave out trailing arguments, which then take the
 * defaults shown.
 */
package com.bellera.sdk.model

data class UiConfig @JvmOverloads constructor(
    val darkTheme: Boolean? = null,
    val preferredLanguage: String? = null,
    val showInstructions: Boolean = true,
    val showVideoCaptureButton: Boolean = true,
    val showWideWindowPreviewInputsToTheRight: Boolean = true,
    val buttonCornerRadius: Float? = null
)
