/*
 * Fixed white or black tones, used by the transparent Absolute button style.
 */
package com.raltefen.kds.ui.models

enum class KdsAbsoluteTone { AbsoluteWhite, AbsoluteBlack }
