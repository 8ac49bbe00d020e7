/*
 * Maps Int category ids to casino game categories. No entry passes an icon, so every entry gets
 * the chip drawable. The companion builds a lookup over all entries keyed by id and overrides from
 * so that it never returns null.
 */
package casino.composables.common.evdeNex.uiModel

import com.betano.sportsbook.R
import com.selrinix.utils.enums.EnumValueLookup

enum class BonusCasinoCategoryType(val id: Int, val icon: Int = R.drawable.ic_casino_chip) {
    NONE(id = -1),
    SLOTS(id = 1),
    CRASH(id = 2),
    SCRATCH(id = 3),
    BINGO(id = 4),
    TABLE_GAMES_BLACKJACK(id = 5),
    TABLE_GAMES_ROULETTE(id = 6),
    TABLE_GAMES_GAME_SHOW(id = 7),
    TABLE_GAMES_CRAPS(id = 8),
    TABLE_GAMES_BACCARAT(id = 9),
    TABLE_GAMES_POKER(id = 10),
    TABLE_GAMES_CARDS(id = 11),
    BLACKJACK(id = 12),
    ROULETTE(id = 13),
    GAME_SHOW(id = 14),
    CRAPS(id = 15),
    BACCARAT(id = 16),
    POKER(id = 17),
    CARDS(id = 18),
    INSTANT(id = 19),
    SCHEDULED(id = 20),
    IN_PLAY(id = 21),
    /**
     * No entry uses id 22, so from(22) gives NONE like any other unknown id.
     */
    LOTTO(id = 23),
    JACKPOTS(id = 24),
    VIRTUALS(id = 25),
    ;

    // Unknown or missing ids fall back to NONE
    companion object : EnumValueLookup<Int, BonusCasinoCategoryType>(
        BonusCasinoCategoryType.entries,
        BonusCasinoCategoryType::id,
    ) {
        override fun from(integer: Int?): BonusCasinoCategoryType {
            return super.from(integer) ?: NONE
        }
    }
}
