/*
 * One-off actions the slice asks the screen to take: open session limits, relaunch the game, or
 * show a launch alert.
 */
package com.selrinix.casino.gameplay.regulatory.presentation

import com.selrinix.casino.gameplay.domain.model.SensitiveText
import com.selrinix.casino.model.enums.CasinoLaunchAlertType

sealed interface SliceEffect {
    data class OpenSessionLimits(val footer: SensitiveText) : SliceEffect
    data object Relaunch : SliceEffect
    data class ShowLaunchAlert(val type: CasinoLaunchAlertType) : SliceEffect
}
