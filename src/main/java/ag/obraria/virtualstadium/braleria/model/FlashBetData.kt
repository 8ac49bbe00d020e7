package ag.obraria.virtualstadium.braleria.model

/**
 *
 *  Contains data for a flash bet.
 *
 *  @param currentProgress the current progress of the flash bet.
 *  @param eventMarket the event and market associated with the flash bet.
 *
 */
data class FlashBetData(
    val currentProgress: Float = 1f,
    val eventMarket: EventMarket? = null,
)
