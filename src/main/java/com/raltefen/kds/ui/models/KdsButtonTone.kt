/*
 * Union of every style-specific tone; KdsButtonUiModel.tone maps each of them onto one of these.
 */
package com.raltefen.kds.ui.models

enum class KdsButtonTone { Branded, Neutral, Danger, Inverted, AbsoluteWhite, AbsoluteBlack }
