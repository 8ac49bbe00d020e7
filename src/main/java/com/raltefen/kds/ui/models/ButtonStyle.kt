/*
 * Closed set of button styles, each holding only the tones valid for it; both transparent styles
 * share TransparentStyle so callers can match them together.
 */
package com.raltefen.kds.ui.models

sealed interface ButtonStyle {
    data class Filled(
        val tone: KdsFilledTone,
    ) : ButtonStyle

    data class Outlined(
        val tone: KdsOutlinedTone,
    ) : ButtonStyle

    sealed interface TransparentStyle : ButtonStyle {
        data class Overlay(
            val tone: KdsTransparentOverlayTone,
            val overlayIntensity: KdsButtonOverlayIntensity,
        ) : TransparentStyle

        data class Absolute(
            val tone: KdsAbsoluteTone,
        ) : TransparentStyle
    }
}
