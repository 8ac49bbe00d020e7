/*
 * Groups the nullable colour strings for goalkeeper and team jerseys, along with their fallback
 * variants. None of the eight fields has a default, so every caller must pass each one explicitly.
 */
package com.selrinix.sportsbook.preevent.presentation.model

data class PlayerJerseysSettingsUiModel(
    val goalKeeperColorPrimary: String?,
    val goalKeeperColorSecondary: String?,
    val goalKeeperColorFallbackPrimary: String?,
    val goalKeeperColorFallbackSecondary: String?,
    val teamJerseyColorHomeFallback: String?,
    val teamJerseyColorAwayFallback: String?,
    val goalKeeperColor: String?,
    val goalKeeperColorFallback: String?,
)
