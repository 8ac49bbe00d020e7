/*
 * Bundles recording, UI and IAD settings, each defaulted when omitted.
 */
package com.bellera.sdk.model

data class SessionConfig @JvmOverloads constructor(
    val recordingConfig: RecordingConfig = RecordingConfig(),
    val uiConfig: UiConfig = UiConfig(),
    val iadConfig: IadConfig = IadConfig()
)
