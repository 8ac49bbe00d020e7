package com.selrinix.casino.gameplay.regulatory.presentation

import renlaFen.presentation.PollingService

/**
 * Holds the [PollingService] instance.
 */
class PollingHolder(val polling: PollingService)
