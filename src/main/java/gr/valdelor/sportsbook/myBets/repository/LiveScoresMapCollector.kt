/*
 * Turns each upstream map of live events into a map of display scores under the same keys and
 * emits it downstream. Finished events, events without a clock and events without participants map
 * to null, and a null upstream map becomes an empty map. When the event's swap flag is set, the
 * participants and every home/away score pair are flipped.
 */
package gr.valdelor.sportsbook.myBets.repository

import com.selrinix.sportsbook.betting_common.model.HomeAwayModel
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.danae.model.DanaeBaseballResult
import com.selrinix.sportsbook.danae.model.DanaeLiveEvent as DanaeLiveEvent2
import com.selrinix.sportsbook.danae.model.DanaeSessionEvent
import com.selrinix.sportsbook.danae.model.DartsResult
import com.selrinix.sportsbook.danae.model.FootballResult
import com.selrinix.sportsbook.danae.model.SnookerResult
import com.selrinix.sportsbook.danae.model.TennisResult
import com.selrinix.sportsbook.danae.model.VolleyTableTennisResult
import com.selrinix.sportsbook.sport.SportUtils
import kotlinx.coroutines.flow.FlowCollector

class LiveScoresMapCollector(
    private val downstream: FlowCollector<Map<String, LiveScores?>>,
    private val repository: DanaeLiveScoresRepository,
) : FlowCollector<Map<String, DanaeLiveEvent2>?> {

    override suspend fun emit(value: Map<String, DanaeLiveEvent2>?) {
        val emittedMap = value?.mapValues { (_, event) ->
            if (event == null || event.isFinished) return@mapValues null
            var participants = event.i
            val isSwapped = event.w

            val clock = event.g ?: return@mapValues null
            val score = clock.d
            if (isSwapped) {
                participants = participants?.reversed()
            }

            // Needs at least two participants, because names[1] throws on a shorter list.
            participants?.let { participants ->
                val names = participants.map { it.b }
                val sessionData = clock.b
                val minimumHomeName = names[0]
                val minimumAwayName = names[1]
                // Only football yields a total, and only when it is positive: b = 3 gives "3",
                // while b = 0 gives "".
                val totalScoreVal = when (sessionData) {
                    is FootballResult -> sessionData.b.takeIf { it > 0 }?.toString() ?: ""
                    else -> ""
                }
                // Set-based sports list their set entries followed by the current score as the
                // last set, and listOfNotNull drops missing entries. Any other result type gives
                // null sets.
                val sets = when (sessionData) {
                    is DanaeSessionEvent -> when (sessionData) {
                        is TennisResult -> listOfNotNull(sessionData.g, sessionData.f, score)
                        is VolleyTableTennisResult -> listOfNotNull(sessionData.e, score)
                    }

                    is SnookerResult -> listOfNotNull(sessionData.d_3, score)
                    is DartsResult -> listOfNotNull(sessionData.b, score)
                    else -> null
                }?.map { setScore ->
                    with(setScore) {
                        // Unswapped, home takes b and away takes a; when swapped, the roles flip.
                        val setHome = if (!isSwapped) b else a
                        val setAway = if (!isSwapped) a else b
                        HomeAwayModel(setHome, setAway)
                    }
                }
                val homeSetScore = minimumHomeName ?: ""
                val awaySetScore = minimumAwayName ?: ""
                val clockTime = clock.a?.let { timer ->
                    val sport = event.j
                    // Unknown sport codes show no clock.
                    if (!SportUtils.isKnownSportCode(sport)) {
                        return@let ""
                    }
                    // Football rounds seconds to the nearest minute: 2730 s is 45 min 30 s, giving
                    // "46'", while 2729 s gives "45'".
                    if (!sport.isNullOrEmpty() && sport == "FOOT") {
                        val soccerTime = timer.b
                        val seconds = soccerTime % 60
                        val minutes = soccerTime / 60 + if (seconds >= 30) 1 else 0
                        return@let "%02d'".format(minutes)
                    }
                    return@let SportUtils.formatMinutesSeconds(timer.b)
                } ?: ""

                // Set-based, darts, snooker and baseball results show no period. Other results use
                // clock.c, and a null value becomes an empty string.
                val eventPeriod = if (
                    sessionData is DanaeSessionEvent || sessionData is DartsResult ||
                    sessionData is SnookerResult || sessionData is DanaeBaseballResult
                ) null else clock.c
                // currentScore is kept only when sets is null, since set-based sports already
                // carry the current score as their last set.
                LiveScores(
                    minimumHomeRegisteredName = homeSetScore,
                    minimumAwayRegisteredName = awaySetScore,
                    clockTime = clockTime,
                    totalScore = totalScoreVal,
                    period = eventPeriod ?: "",
                    currentScore = score?.let { currentScore ->
                        val currentHomeScore = if (!isSwapped) currentScore.b else currentScore.a
                        val currentAwayScore = if (!isSwapped) currentScore.a else currentScore.b
                        HomeAwayModel(currentHomeScore, currentAwayScore)
                    }?.takeIf { sets == null },
                    sets = sets
                )
            }
        } ?: emptyMap()
        // Emits once for every upstream value, including empty maps.
        downstream.emit(emittedMap)
    }
}
