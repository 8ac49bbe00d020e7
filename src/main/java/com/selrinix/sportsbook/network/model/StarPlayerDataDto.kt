/*
 * Holds a star player card's event, league, team, player and market details as Gson fills them
 * from JSON. Each field is private and nullable, so a key that is absent or null in the payload is
 * read through a getter that returns 0, false, an empty string or a new empty nested object
 * instead of null.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class StarPlayerDataDto(
    @SerializedName("sportId")     private val sportId:        Int? = null,
    @SerializedName("sportCode")   private val sportCode:      String? = null,
    @SerializedName("eventId")     private val eventId:        Long? = null,
    @SerializedName("eventName")   private val eventName:      String? = null,
    @SerializedName("isReversed")  private val isReversed:     Boolean? = null,
    @SerializedName("leagueId")    private val leagueId:       Long? = null,
    @SerializedName("leagueName")  private val leagueName:     String? = null,
    @SerializedName("homeTeam")    private val homeTeam:       StarPlayerTeamDto? = null,
    @SerializedName("awayTeam")    private val awayTeam:       StarPlayerTeamDto? = null,
    @SerializedName("playerRef")   private val playerRef:      StarPlayerPlayerInfoDto? = null,
    @SerializedName("socialProof") private val socialProof:    Int? = null,
    @SerializedName("market")      private val market:         StarPlayerMarketDto? = null,
    @SerializedName("isLive")      private val isLive:         Boolean? = null,
    @SerializedName("regionName")  private val regionName:     String? = null,
    @SerializedName("eventStartTime") private val eventStartTime: Long? = null,
) {
    fun getSportId(): Int                         = sportId ?: 0
    fun getSportCode(): String                    = sportCode ?: ""
    fun getEventId(): Long                        = eventId ?: 0L
    fun getEventName(): String                    = eventName ?: ""
    fun isReversed(): Boolean                     = isReversed ?: false
    fun getLeagueId(): Long                       = leagueId ?: 0L
    fun getLeagueName(): String                   = leagueName ?: ""
    /**
     * A new default object is built on each call when the value is missing, so callers cannot tell
     * a missing team from one sent with every field empty.
     */
    fun getHomeTeam(): StarPlayerTeamDto          = homeTeam ?: StarPlayerTeamDto()
    fun getAwayTeam(): StarPlayerTeamDto          = awayTeam ?: StarPlayerTeamDto()
    fun getPlayerRef(): StarPlayerPlayerInfoDto   = playerRef ?: StarPlayerPlayerInfoDto()
    fun getSocialProof(): Int                     = socialProof ?: 0
    fun getMarket(): StarPlayerMarketDto          = market ?: StarPlayerMarketDto()
    /**
     * Returns false when the live flag is missing, so an unknown status reads as not live.
     */
    fun getIsEventLive(): Boolean                 = isLive ?: false
    fun getRegionName(): String                   = regionName ?: ""
    /**
     * Returns 0 when the start time is missing, so callers cannot tell an absent time from a zero
     * value.
     */
    fun getEventStartTime(): Long                 = eventStartTime ?: 0L
}
