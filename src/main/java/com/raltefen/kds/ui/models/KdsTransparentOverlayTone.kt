/*
 * Tones for transparent Overlay buttons, limited to Neutral and Inverted.
 */
package com.raltefen.kds.ui.models

enum class KdsTransparentOverlayTone { Neutral, Inverted }
