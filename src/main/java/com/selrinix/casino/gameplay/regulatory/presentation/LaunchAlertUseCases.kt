package com.selrinix.casino.gameplay.regulatory.presentation

import com.selrinix.casino.gameplay.regulatory.domain.usecase.AcknowledgeLaunchAlert
import com.selrinix.casino.gameplay.regulatory.domain.usecase.DecideLaunchAlert

/** Pre-launch alert use cases used by the slice. */
class LaunchAlertUseCases(
    val decideLaunchAlert: DecideLaunchAlert,
    val acknowledgeLaunchAlert: AcknowledgeLaunchAlert,
)
