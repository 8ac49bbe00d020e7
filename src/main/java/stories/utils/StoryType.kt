/*
 * Pairs each story kind with its integer code and a readable name. fromType looks up a code in a
 * map built once from all entries and returns UNKNOWN for codes without an entry, such as 10 or
 * 17.
 */
package stories.utils

enum class StoryType(val type: Int, val storyTypeName: String) {

    UNKNOWN(-1, "Unknown"),
    UNIVERSAL(0, "Universal"),
    MISSIONS(1, "Missions"),
    FDB(2, "FDB"),
    TODAY_OFFER(3, "Today's offers"),
    CASINO_GAMES(4, "Casino games"),
    SINGLE_CASINO_GAME(5, "Single casino game"),
    UNIFIED_OFFER(6,"Unified offers"),
    VIRTUALS(7, "Virtuals"),
    LEAGUE(8, "League"),
    EVENT(9, "Event"),
    CASINO_PAGE(11, "Casino page"),
    LAST_PLAYED_GAME(12, "Last played casino game"),
    CASINO_MISSIONS(13, "Casino Missions"),
    STAKE_N_GET_SB(14, "Stake & Get Sportsbook"),
    STAKE_N_GET_CASINO(15, "Stake & Get Casino"),
    ADD_TO_BET_SLIP_V2(16, "Add to betslip");


    companion object {
        private val map = entries.associateBy(StoryType::type)
        fun fromType(type: Int) = map[type] ?: UNKNOWN
    }
}
