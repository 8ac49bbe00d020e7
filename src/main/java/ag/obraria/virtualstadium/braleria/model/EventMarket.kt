package ag.obraria.virtualstadium.braleria.model

import ag.obraria.virtualstadium.datasdk.model.MessageEvent

/**
 *
 *  Contains an event and its market
 */
data class EventMarket(val event: MessageEvent, val market: Market2)
