/*
 * Maps integer codes to entries that pair an event type with a text flag and an optional drawable.
 */
package gr.valdelor.sportsbook.models.casinoMissions.dto

import casino.viewModels.missions.details.CasinoOfferEventType
import com.betano.sportsbook.R

enum class PlayableType(val value: Int, val eventType: CasinoOfferEventType, val textVisible: Boolean, val imageResId: Int? = null) {
    GAME(1, CasinoOfferEventType.GAME, true, null),
    PROVIDER(2, CasinoOfferEventType.PROVIDER, false, null),
    CASINO_LOBBY(3, CasinoOfferEventType.CATEGORY, true, R.drawable.ic_casino_chip);

    companion object {
        private val map = entries.associateBy { it.value }
        /**
         * 3 gives CASINO_LOBBY; null or an unlisted code gives null.
         */
        fun fromInt(type: Int?): PlayableType? = map[type]
    }
}
