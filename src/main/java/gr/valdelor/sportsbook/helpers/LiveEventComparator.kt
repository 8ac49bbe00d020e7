/*
 * Orders live list items for sorting, using a sort mode shared through the companion. Each
 * comparison first unwraps both items' liveEvent. Modes 0 and 1 then compare event names, ignoring
 * case. Modes 2 and 3 choose a key from the first event's sportId: the current game or set number
 * from the evr payload, the clock seconds, or the start time. The two modes use the same keys in
 * opposite directions. Because sortMode is global and read on every compare call, it must be set
 * before sorting, and it affects every sort that uses the shared instance.
 */
package gr.valdelor.sportsbook.helpers

import gr.valdelor.sportsbook.live.adapter.listitems.LiveListItem
import gr.valdelor.sportsbook.models.events.TennisEvrDto
import gr.valdelor.sportsbook.models.events.VolleyTableTennisEvrDto

class LiveEventComparator : Comparator<LiveListItem> {
    companion object {
        /**
         * The shared instance is exposed as a static field for Java callers; it holds no state of
         * its own beyond the companion's sortMode.
         */
        @JvmField
        val instance = LiveEventComparator()

        // 0 and 1 sort by event name in opposite directions; 2 and 3 by game/set, clock or start time
        @JvmField
        var sortMode = 0
    }

    override fun compare(
        liveListItem1: LiveListItem?,
        liveListItem2: LiveListItem?
    ): Int {
        // A null list item throws IllegalArgumentException from requireNotNull. An item without a
        // liveEvent compares equal to anything, so its place depends on the stability of the sort.
        val liveEvent1 = requireNotNull(liveListItem1).liveEvent ?: return 0
        val liveEvent2 = requireNotNull(liveListItem2).liveEvent ?: return 0

        // Modes 0 and 1 only swap the operands: "alpha" against "Beta" gives a negative result in
        // mode 0 and a positive one in mode 1.
        if (sortMode == 0) {
            return liveEvent1.eventName.compareTo(liveEvent2.eventName, ignoreCase = true)
        } else if (sortMode == 1) {
            return liveEvent2.eventName.compareTo(liveEvent1.eventName, ignoreCase = true)
        }

        when (sortMode) {
            2 -> {
                // Only the first event's sportId picks the branch, and the second event's evr is
                // cast to the same type. Items compared here must therefore share a sport, or the
                // cast throws ClassCastException.
                if (liveEvent1.sportId != null && liveEvent1.sportId in listOf(
                        "BADM",
                        "BCHV",
                        "TABL",
                        "TENN",
                        "VOLL"
                    )
                ) {
                    // BADM passes the list check but has no branch below, so two such events
                    // compare as equal.
                    return when (liveEvent1.sportId) {
                        "TENN" -> {
                            val tennisEventEvent1 = liveEvent1.evr as TennisEvrDto
                            val tennisEventEvent2 = liveEvent2.evr as TennisEvrDto
                            // The operands are reversed, so a larger currentGame sorts first:
                            // games 5 and 3 give a negative result, and the first item leads.
                            tennisEventEvent2.currentGame.compareTo(tennisEventEvent1.currentGame)
                        }
                        "BCHV",
                        "TABL",
                        "VOLL" -> {
                            val volleyTableTennisEvrEvent1 = liveEvent1.evr as VolleyTableTennisEvrDto
                            val volleyTableTennisEvrEvent2 = liveEvent2.evr as VolleyTableTennisEvrDto
                            volleyTableTennisEvrEvent2.currentSetNumber.compareTo(volleyTableTennisEvrEvent1.currentSetNumber)
                        }
                        else -> 0
                    }
                } else if (liveEvent1.sportId == "FOOT") {
                    // Clock seconds are compared in descending order, and a missing clock counts
                    // as 0, so it sorts after clocks that have run.
                    return (liveEvent2.clock?.seconds ?: 0).compareTo(liveEvent1.clock?.seconds ?: 0)
                }

                // Every other sport falls back to ascending startTime.
                return liveEvent1.startTime.compareTo(liveEvent2.startTime)
            }
            // This mirrors mode 2 with the opposite direction for each key, plus one extra rule
            // for VRTS.
            3 -> {
                if (liveEvent1.sportId != null && liveEvent1.sportId in listOf(
                        "BADM",
                        "BCHV",
                        "TABL",
                        "TENN",
                        "VOLL"
                    )
                ) {
                    return when (liveEvent1.sportId) {
                        "TENN" -> {
                            val tennisEventEvent1 = liveEvent1.evr as TennisEvrDto
                            val tennisEventEvent2 = liveEvent2.evr as TennisEvrDto
                            tennisEventEvent1.currentGame.compareTo(tennisEventEvent2.currentGame)
                        }
                        "BCHV",
                        "TABL",
                        "VOLL" -> {
                            val volleyTableTennisEvrEvent1 =
                                liveEvent1.evr as VolleyTableTennisEvrDto
                            val volleyTableTennisEvrEvent2 =
                                liveEvent2.evr as VolleyTableTennisEvrDto
                            volleyTableTennisEvrEvent1.currentSetNumber.compareTo(volleyTableTennisEvrEvent2.currentSetNumber)
                        }
                        else -> 0
                    }
                } else if (liveEvent1.sportId == "FOOT") {
                    return (liveEvent1.clock?.seconds ?: 0).compareTo(liveEvent2.clock?.seconds ?: 0)
                } else if (liveEvent1.sportId == "VRTS") {
                    // Returns 3 when the first event is VRTS and the second is not, so such items
                    // rank after the other item; two VRTS events compare as equal.
                    return if (liveEvent2.sportId == "VRTS") 0 else sortMode
                }
                // startTime is compared in descending order here, the reverse of mode 2's
                // fallback.
                return liveEvent2.startTime.compareTo(liveEvent1.startTime)
            }
        }

        // Any mode outside 0 to 3 treats all items as equal and leaves their order unchanged.
        return 0
    }
}
