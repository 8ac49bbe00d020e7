package ag.obraria.virtualstadium.braleria.settings

/**
 * Two fixed positions; code matching on this enum must handle both constants.
 */
internal enum class BetSharePosition { Top, Bottom }
