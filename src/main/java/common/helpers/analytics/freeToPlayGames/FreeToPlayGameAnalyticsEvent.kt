/*
 * Numbers each click event with an integer id; UNDEFINED takes -1.
 */
package common.helpers.analytics.freeToPlayGames

enum class FreeToPlayGameAnalyticsEvent(val id: Int) {
        HOME_CLICK(1),
        GAME_CLICK(2),
        TERMS_CLICK(3),
        DEPOSIT_CLICK(4),
        TRY_AGAIN_CLICK(5),
        KYC_CLICK(6),
        UNDEFINED(-1);

        companion object {
            /**
             * Built once from entries keyed by id; get on an unknown id returns null, not
             * UNDEFINED.
             */
            @JvmField
            val map: Map<Int, FreeToPlayGameAnalyticsEvent> = entries.associateBy { event -> event.id }
        }
}
