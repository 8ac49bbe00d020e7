/*
 * Converts a live event into the older hockey and football live model, swapping home and away
 * wherever the event's layout is reversed. toLiveHockeyFootballDto reads the results as hockey and
 * football results and maps each period score through toHomeAwayList and toHomeAway. It wraps them
 * in the older live-data object, then applyLiveData copies the clock, period description and
 * overall score onto that same object before it is attached. A private builder also pads per-set
 * score lists up to the maximum set count and writes the current score into the first blank set.
 */
package gr.valdelor.sportsbook.helpers.mappers

import com.selrinix.sportsbook.network.model.DanaeClockDto
import com.selrinix.sportsbook.network.model.DanaeHockeyFootballResultDto
import com.selrinix.sportsbook.network.model.DanaeScoreDto
import com.selrinix.sportsbook.network.model.SetResult

import common.helpers.extensions.toArrayList

import gr.valdelor.sportsbook.models.ClockDto
import gr.valdelor.sportsbook.models.HomeAwayDto
import gr.valdelor.sportsbook.models.LiveEventDataDto
import gr.valdelor.sportsbook.models.danae.DanaeLiveEvent
import gr.valdelor.sportsbook.models.events.HockeyFootballEvrDto
import gr.valdelor.sportsbook.models.events.LiveDataHockeyFootballDto
import gr.valdelor.sportsbook.models.events.LiveHockeyFootballDto

/**
 * A missing clock maps to zero seconds with the clock stopped.
 */
internal fun DanaeClockDto?.toClockDto(): ClockDto = ClockDto(
    this?.secondsSinceStart ?: 0,
    this?.clockStopped ?: true
)

fun DanaeLiveEvent.toLiveHockeyFootballDto(): LiveHockeyFootballDto = LiveHockeyFootballDto().apply {
    val event = this@toLiveHockeyFootballDto
    // period scores, ordered by the event's layout
    val periodScores = (event.liveData?.results as? DanaeHockeyFootballResultDto)?.let {
        it.periodScores.toHomeAwayList(isReversedLayout = event.isReversedLayout)
    }
    val legacyLiveData = LiveDataHockeyFootballDto(
        HockeyFootballEvrDto(
            periodScores = periodScores?.filterNotNullTo(ArrayList())
        )
    )
    // Clock, period description and overall score are filled on the same object before it is
    // attached, so the attached data carries them.
    event.applyLiveData(legacyLiveData)
    this.setLiveData(legacyLiveData)
}

// Builds the per-set home and away scores, padded up to the maximum number of sets
private fun SetResult.buildSetScores(score: DanaeScoreDto?): SetScores {
    val home = ArrayList<String>()
    val away = ArrayList<String>()

    setScoreList?.forEach {
        home += it.home
        away += it.away
    }

    // With maxSetsToPlay 5 and two played sets, three blank entries are added to each side.
    maxSetsToPlay?.takeIf { it > home.size }?.let {
        val diff = it - home.size
        repeat(diff) { _ ->
            home += ""
            away += ""
        }
    }

    // With home sets "6", "3", "", "" and a current home score of "2", the "2" goes into the third
    // slot; with no set list at all, the score becomes the only entry.
    score?.run {
        if (home.isEmpty() && away.isEmpty()) {
            home.add(this.home)
            away.add(this.away)
        } else {
            home.fillFirstEmptySlot(this.home)
            away.fillFirstEmptySlot(this.away)
        }
    }

    return SetScores(home = home, away = away)
}

/**
 * With no score, a placeholder fills both sides; with neither a score nor a placeholder, the
 * result is null.
 */
internal fun DanaeScoreDto?.toHomeAway(
    isOrderReversed: Boolean = false,
    placeholderScore: String? = null
): HomeAwayDto? {
    return this?.run {
        HomeAwayDto(
            home = if (isOrderReversed) away else home,
            away = if (isOrderReversed) home else away
        )
    } ?: placeholderScore?.run {
        HomeAwayDto(home = this, away = this)
    }
}

private fun List<DanaeScoreDto>?.toHomeAwayList(
    isReversedLayout: Boolean,
    placeholderScore: String? = null
): ArrayList<HomeAwayDto?>? {
    return this?.map { it.toHomeAway(isReversedLayout, placeholderScore) }?.toArrayList()
}

fun DanaeLiveEvent.applyLiveData(legacyLiveDataDto: LiveEventDataDto) {
    legacyLiveDataDto.clockTime = liveData?.clock.toClockDto()
    legacyLiveDataDto.periodDescription = liveData?.periodDescription
    legacyLiveDataDto.scores = liveData?.score.toHomeAway(isReversedLayout)
}

/**
 * A missing score becomes one with blank home and away values.
 */
private fun DanaeScoreDto?.emptyScoreIfNull(): DanaeScoreDto = this ?: DanaeScoreDto(
    home = "",
    away = ""
)


/**
 * A list with no blank entry is left unchanged.
 */
private fun ArrayList<String>.fillFirstEmptySlot(value: String) {
    val index = indexOfFirst { it.isEmpty() }
    if (index != -1) set(index, value)
}
