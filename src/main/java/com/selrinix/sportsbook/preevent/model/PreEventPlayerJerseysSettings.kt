/*
 * Groups eight nullable jersey colour strings, with fallbacks; none has a default, so callers must
 * pass all eight explicitly.
 */
package com.selrinix.sportsbook.preevent.model

data class PreEventPlayerJerseysSettings(
    val goalKeeperColorPrimary: String?,
    val goalKeeperColorSecondary: String?,
    val goalKeeperColorFallbackPrimary: String?,
    val goalKeeperColorFallbackSecondary: String?,
    val teamJerseyColorHomeFallback: String?,
    val teamJerseyColorAwayFallback: String?,
    val goalKeeperColor: String?,
    val goalKeeperColorFallback: String?
)
