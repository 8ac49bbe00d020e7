/*
 * Describes what the pre-event top section shows: sport icon, league, date and time, a title that
 * is either two teams or a plain name, optional logos or jerseys, badges, extra notes and which
 * carousel appears. A secondary constructor fills the less common fields with defaults.
 */
package gr.valdelor.sportsbook.ui.composables.preevent.header.model

import com.betano.sportsbook.R
import gr.valdelor.sportsbook.models.ParticipantDto

data class PreEventTopSectionUiModel(
    val sportIconRes: Int,
    val leagueText: String,
    val isLeagueNewIndicatorVisible: Boolean,
    val isLeaguePickerExcluded: Boolean,
    val date: String,
    val time: String,
    val title: EventTitle,
    val teamLogos: TeamLogos?,
    val team3DJerseys: Team3DJerseys?,
    val headerOfferIconRes: Int?,
    val headerOfferUsesNewOfferIcon: Boolean,
    val isStreamBadgeVisible: Boolean,
    val isLiveBadgeVisible: Boolean,
    val isOvertimeWarningVisible: Boolean,
    val venue: String?,
    val specialNote: String?,
    val tvChannel: String?,
    val exclusiveStreamNote: String?,
    val isChatEnabled: Boolean,
    val carousel: Carousel,
) {
    /**
     * Short form for callers that pass only the core fields: the sport icon defaults to
     * R.drawable.sport_foot, each omitted boolean to false, and each omitted nullable field
     * (logos, jerseys, venue, special note, TV channel, exclusive stream note) to null.
     */
    constructor(
        leagueText: String,
        isLeagueNewIndicatorVisible: Boolean,
        date: String,
        time: String,
        title: EventTitle,
        headerOfferIconRes: Int?,
        isStreamBadgeVisible: Boolean,
        isLiveBadgeVisible: Boolean,
        isChatEnabled: Boolean,
        carousel: Carousel,
    ) : this(
        sportIconRes = R.drawable.sport_foot,
        leagueText = leagueText,
        isLeagueNewIndicatorVisible = isLeagueNewIndicatorVisible,
        isLeaguePickerExcluded = false,
        date = date,
        time = time,
        title = title,
        teamLogos = null,
        team3DJerseys = null,
        headerOfferIconRes = headerOfferIconRes,
        headerOfferUsesNewOfferIcon = false,
        isStreamBadgeVisible = isStreamBadgeVisible,
        isLiveBadgeVisible = isLiveBadgeVisible,
        isOvertimeWarningVisible = false,
        venue = null,
        specialNote = null,
        tvChannel = null,
        exclusiveStreamNote = null,
        isChatEnabled = isChatEnabled,
        carousel = carousel,
    )

    /**
     * Selects at most one carousel; NONE means neither smart picks nor promo markets are shown.
     */
    enum class Carousel {
        NONE, SMART_PICKS, PROMO_MARKETS
    }

    data class Team3DJerseys(
        val homeTeamJersey: String,
        val awayTeamJersey: String,
    )

    data class TeamLogos(
        val homeUrl: String,
        val awayUrl: String,
    )

    /**
     * Sealed, so a when over the title must handle both the Teams and EventName cases.
     */
    sealed interface EventTitle {
        data class Teams(
            val home: ParticipantDto,
            val away: ParticipantDto,
            val isReversed: Boolean,
        ) : EventTitle

        data class EventName(
            val name: String,
        ) : EventTitle
    }
}
