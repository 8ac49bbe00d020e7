/*
 * Tones for Filled buttons; only this set includes Branded and Danger.
 */
package com.raltefen.kds.ui.models

enum class KdsFilledTone { Branded, Neutral, Danger, Inverted }
