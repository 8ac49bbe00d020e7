package com.bellera.sdk.internal

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Represents a specific instruction with an associated string resource and optional icon resource.
 *
 * Each instruction has a text description and an optional icon.
 *
 * @property stringResId The resource ID of the string to display.
 * @property iconResId The optional resource ID of the icon to accompany the string.
 */
internal sealed class Instruction(@StringRes val stringResId: Int, @DrawableRes val iconResId: Int?)
