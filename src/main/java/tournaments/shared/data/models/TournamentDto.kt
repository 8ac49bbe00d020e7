/*
 * Holds one tournament as parsed from JSON, with each constructor property bound to its key
 * through @SerializedName and left null when the key is absent. The public getters are how callers
 * read it: each one replaces null with an empty string, zero, false, an empty list or a freshly
 * built nested DTO, so callers need no null checks. toString, equals and hashCode work on the raw
 * nullable properties instead, so two instances whose getters return the same values can still
 * differ.
 */
package tournaments.shared.data.models

import com.google.gson.annotations.SerializedName
import common.models.rewards.data.reward.CommonRewardDto
import tournaments.casino.data.models.TournamentAlgorithmDto
import tournaments.sportsbook.data.models.CompactRulesDto

/**
 * All seventeen properties default to null, so an instance can be built with any subset of
 * arguments; optInStatus, myRank, algorithm and compactRules are nested DTOs parsed in the same
 * pass.
 */
public class TournamentDto(
    @SerializedName("id")
    internal val tournamentId: String? = null,

    @SerializedName("title")
    internal val title: String? = null,

    @SerializedName("backgroundImgUrl")
    internal val backgroundImgUrl: String? = null,

    @SerializedName("foregroundImgUrl")
    internal val foregroundImgUrl: String? = null,

    @SerializedName("startDate")
    internal val startDate: Long? = null,

    @SerializedName("endDate")
    internal val endDate: Long? = null,
    
    @SerializedName("endFormattedDate")
    internal val endFormattedDate: String? = null,

    @SerializedName("currentPlayers")
    internal val currentPlayers: Int? = null,

    @SerializedName("optInStatus")
    internal val optInStatus: TournamentOptInStatusDto? = null,

    @SerializedName("myRank")
    internal val myRank: TournamentRankDto? = null,

    @SerializedName("playOn")
    internal val playOn: List<String>? = null,

    @SerializedName("prizePool")
    internal val prizePool: List<CommonRewardDto>? = null,

    @SerializedName("algorithm")
    internal val algorithm: TournamentAlgorithmDto? = null,

    @SerializedName("compactRules")
    internal val compactRules: CompactRulesDto? = null,

    @SerializedName("month")
    internal val month: String? = null,

    @SerializedName("date")
    internal val date: String? = null,

    @SerializedName("time")
    internal val time: String? = null
) {
    /**
     * When algorithm is null, a new TournamentAlgorithmDto is built on every call, so two calls
     * return distinct instances; compare results with equals, not identity.
     */
    public fun getAlgorithm(): TournamentAlgorithmDto {
        return algorithm ?: TournamentAlgorithmDto()
    }

    public fun getBackgroundImgUrl(): String {
        return backgroundImgUrl.orEmpty()
    }

    public fun getCompactRules(): CompactRulesDto {
        return compactRules ?: CompactRulesDto()
    }

    public fun getCurrentPlayers(): Int {
        return currentPlayers ?: 0
    }

    public fun getDate(): String {
        return date.orEmpty()
    }

    /**
     * A missing endDate reads as 0L, the same as a literal zero from the server, so callers cannot
     * tell the two apart through this getter; getStartDate behaves the same way.
     */
    public fun getEndDate(): Long {
        return endDate ?: 0L
    }
    
    public fun getEndFormattedDate(): String {
        return endFormattedDate.orEmpty()
    }

    public fun getForegroundImgUrl(): String {
        return foregroundImgUrl.orEmpty()
    }

    public fun getTournamentId(): String {
        return tournamentId.orEmpty()
    }

    public fun getMonth(): String {
        return month.orEmpty()
    }

    /**
     * Falls back to an empty TournamentRankDto, whose own getters then report position 0, points
     * 0.0, an empty username and no rewards.
     */
    public fun getMyRank(): TournamentRankDto {
        return myRank ?: TournamentRankDto()
    }

    public fun getOptInStatus(): TournamentOptInStatusDto {
        return optInStatus ?: TournamentOptInStatusDto()
    }

    /**
     * playOn and prizePool come back as the parsed list or an empty one, so a JSON null and an
     * empty array look the same to callers.
     */
    public fun getPlayOn(): List<String> {
        return playOn.orEmpty()
    }

    public fun getPrizePool(): List<CommonRewardDto> {
        return prizePool.orEmpty()
    }

    public fun getStartDate(): Long {
        return startDate ?: 0L
    }

    public fun getTime(): String {
        return time.orEmpty()
    }

    public fun getTitle(): String {
        return title.orEmpty()
    }

    /**
     * Prints the raw nullable values, so a missing field shows as null here even though its getter
     * returns a default; endFormattedDate is printed under the label _endDateFormatted.
     */
    override fun toString(): String {
        return "TournamentDto(" +
                "_id=$tournamentId, " +
                "_title=$title, " +
                "_backgroundImg=$backgroundImgUrl, " +
                "_foregroundImg=$foregroundImgUrl, " +
                "_startDate=$startDate, " +
                "_endDate=$endDate, " +
                "_endDateFormatted=$endFormattedDate, " +
                "_currentPlayers=$currentPlayers, " +
                "_optInStatus=$optInStatus, " +
                "_myRank=$myRank, " +
                "_playOn=$playOn, " +
                "_prizePool=$prizePool, " +
                "_algorithm=$algorithm, " +
                "_compactRules=$compactRules, " +
                "_month=$month, " +
                "_date=$date, " +
                "_time=$time" +
                ")"
    }

    /**
     * Checks the seventeen raw properties in declaration order and stops at the first mismatch;
     * nulls are compared directly, so a title of null differs from a title of "" even though
     * getTitle returns "" for both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TournamentDto) return false
        if (tournamentId != other.tournamentId) return false
        if (title != other.title) return false
        if (backgroundImgUrl != other.backgroundImgUrl) return false
        if (foregroundImgUrl != other.foregroundImgUrl) return false
        if (startDate != other.startDate) return false
        if (endDate != other.endDate) return false
        if (endFormattedDate != other.endFormattedDate) return false
        if (currentPlayers != other.currentPlayers) return false
        if (optInStatus != other.optInStatus) return false
        if (myRank != other.myRank) return false
        if (playOn != other.playOn) return false
        if (prizePool != other.prizePool) return false
        if (algorithm != other.algorithm) return false
        if (compactRules != other.compactRules) return false
        if (month != other.month) return false
        if (date != other.date) return false
        if (time != other.time) return false
        return true
    }

    /**
     * Folds each property in as 31 * result + hash, with null adding 0, so it covers the same
     * properties as equals; with only tournamentId set, the result is that string's hash
     * multiplied by 31 sixteen times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = tournamentId?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (backgroundImgUrl?.hashCode() ?: 0)
        result = 31 * result + (foregroundImgUrl?.hashCode() ?: 0)
        result = 31 * result + (startDate?.hashCode() ?: 0)
        result = 31 * result + (endDate?.hashCode() ?: 0)
        result = 31 * result + (endFormattedDate?.hashCode() ?: 0)
        result = 31 * result + (currentPlayers?.hashCode() ?: 0)
        result = 31 * result + (optInStatus?.hashCode() ?: 0)
        result = 31 * result + (myRank?.hashCode() ?: 0)
        result = 31 * result + (playOn?.hashCode() ?: 0)
        result = 31 * result + (prizePool?.hashCode() ?: 0)
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + (compactRules?.hashCode() ?: 0)
        result = 31 * result + (month?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }
}
