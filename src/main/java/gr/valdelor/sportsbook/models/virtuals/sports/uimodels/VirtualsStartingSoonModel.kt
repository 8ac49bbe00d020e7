/*
 * Holds the display data for one virtual event that is starting soon, with defaults for every
 * field. It overrides the data class equality so that only the identifying fields, screen width,
 * markets and silk group are compared, and hashing is kept in step with that.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

import gr.valdelor.sportsbook.models.MarketDto
import gr.valdelor.sportsbook.models.events.LiveSoccerDto
import gr.valdelor.sportsbook.viewModels.LiveEventViewModel
import gr.valdelor.sportsbook.viewModels.MarketViewModel

data class VirtualsStartingSoonModel(
    val eventId: String? = "",
    val leagueName: String? = "",
    val sportId: String? = "",
    val startTime: Long? = 0,
    val subscriptionKey: String? = "",
    val firstParticipantName: String = "",
    val secondParticipantName: String = "",
    val market : List<MarketDto> = listOf(),
    val screenWidth : Int = 0,
    val event : LiveSoccerDto = LiveSoccerDto(),
    val liveEventViewModel: LiveEventViewModel? = null,
    val simpleMarketViewModel: MarketViewModel = MarketViewModel(),
    val silkGroup : String = ""
) {
    // The event and the view models are left out of equality on purpose.
    override fun equals(other: Any?): Boolean {
        // A null argument yields a null class here, so it returns false.
        if (javaClass != other?.javaClass) return false
        other as VirtualsStartingSoonModel
        if (eventId != other.eventId) return false
        if (leagueName != other.leagueName) return false
        if (sportId != other.sportId) return false
        // Nullable Long values compare by value, and two nulls count as equal.
        if (startTime != other.startTime) return false
        if (subscriptionKey != other.subscriptionKey) return false
        if (firstParticipantName != other.firstParticipantName) return false
        if (secondParticipantName != other.secondParticipantName) return false
        if (screenWidth != other.screenWidth) return false
        // List equality checks the elements in order using MarketDto equality.
        if (market != other.market) return false
        if (silkGroup != other.silkGroup) return false
        return true
    }

    /**
     * Hashes exactly the fields that equals compares, so equal models always hash alike. Null
     * fields add 0: eventId null, then leagueName "a" gives 31*0+97 = 97.
     */
    override fun hashCode(): Int {
        var result = eventId?.hashCode() ?: 0
        result = 31 * result + (leagueName?.hashCode() ?: 0)
        result = 31 * result + (sportId?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (subscriptionKey?.hashCode() ?: 0)
        result = 31 * result + firstParticipantName.hashCode()
        result = 31 * result + secondParticipantName.hashCode()
        // The Int width serves as its own hash.
        result = 31 * result + screenWidth
        result = 31 * result + market.hashCode()
        result = 31 * result + silkGroup.hashCode()
        return result
    }
}
