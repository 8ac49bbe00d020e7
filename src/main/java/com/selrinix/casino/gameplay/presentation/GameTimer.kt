/*
 * Pairs a TimeRemaining wrapper with a mutable pausedAt value that starts null.
 */
package com.selrinix.casino.gameplay.presentation

import com.selrinix.android_utils.chronos.TimeRemaining

internal class GameTimer(val timeWrapper: TimeRemaining) {
    var pausedAt: Long? = null
}
