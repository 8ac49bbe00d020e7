/*
 * Gson model of the tournament details response read by TournamentDetailsMapper. Each JSON key
 * lands in a private nullable constructor property, and a matching public getter supplies a
 * non-null default: empty string, 0, false, an empty list or a default DTO. Defaults are computed
 * on each read, so a missing object's getter returns a new instance on every call.
 */
package tournaments.sportsbook.data.models

import com.google.gson.annotations.SerializedName
import com.selrinix.sportsbook.network.model.PlayableDto
import com.selrinix.sportsbook.network.model.RuleDto

import common.models.rewards.data.reward.CommonRewardDto

import tournaments.shared.data.models.TournamentOptInStatusDto
import tournaments.shared.data.models.TournamentPrizeDto
import tournaments.shared.data.models.TournamentRankDto

/**
 * Several property names differ from their JSON keys: _refreshInterval reads
 * leaderboardRefreshInterval, _shouldExpandTermsByDefault reads shouldDisplayTermsExpanded and
 * _examples reads ruleExamples; renaming a property is harmless, but changing a SerializedName
 * string leaves that field at its default.
 */
data class SbTournamentDetailsDataDto(
    @SerializedName("id") private val _id: String? = null,
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("backgroundImgUrl") private val _backgroundImgUrl: String? = null,
    @SerializedName("foregroundImgUrl") private val _foregroundImgUrl: String? = null,
    @SerializedName("leaderboardRefreshInterval") private val _refreshInterval: Long? = null,
    @SerializedName("startDate") private val _startDate: Long? = null,
    @SerializedName("endDate") private val _endDate: Long? = null,
    @SerializedName("endFormattedDate") private val _endFormattedDate: String? = null,
    @SerializedName("termsAndConditionsText") private val _termsAndConditionsText: String? = null,
    @SerializedName("shouldDisplayTermsExpanded") private val _shouldExpandTermsByDefault: Boolean? = null,
    @SerializedName("optInStatus") private val _optInStatus: TournamentOptInStatusDto? = null,
    @SerializedName("prizes") private val _prizes: List<TournamentPrizeDto>? = null,
    @SerializedName("myRank") private val _myRank: TournamentRankDto? = null,
    @SerializedName("prizePool") private val _prizePool: List<CommonRewardDto>? = null,
    @SerializedName("totalWinners") private val _totalWinners: Int? = null,
    @SerializedName("ruleExamples") private val _examples: List<TournamentRuleExample>? = null,
    @SerializedName("howScoringWorks") private val _howScoringWorks: List<SbTournamentHowScoringWorksItemDto>? = null,
    @SerializedName("playables") private val _playables: List<PlayableDto>? = null,
    @SerializedName("rules") private val _rules: List<RuleDto>? = null
) {

    // Missing dates default to 0, so a response without both dates yields a 0..0 active period in
    // the mapper.
    val endDate: Long
        get() = _endDate ?: 0L

    val id: String
        get() = _id.orEmpty()

    // A missing opt-in object becomes a default-constructed TournamentOptInStatusDto rather than
    // null.
    val optInStatus: TournamentOptInStatusDto
        get() = _optInStatus ?: TournamentOptInStatusDto()

    val prizes: List<TournamentPrizeDto>
        get() = _prizes ?: emptyList()

    // Defaults to 0 when absent, and the mapper passes it unchanged as the leaderboard polling
    // interval.
    val refreshInterval: Long
        get() = _refreshInterval ?: 0L

    val shouldDisplayTermsExpanded: Boolean
        get() = _shouldExpandTermsByDefault ?: false

    val startDate: Long
        get() = _startDate ?: 0L

    val title: String
        get() = _title.orEmpty()

    val backgroundImgUrl: String
        get() = _backgroundImgUrl.orEmpty()

    val endFormattedDate: String
        get() = _endFormattedDate.orEmpty()

    val myRank: TournamentRankDto
        get() = _myRank ?: TournamentRankDto()

    // The mapper reads only the first entry, and an empty list makes it use a default
    // CommonRewardDto.
    val prizePool: List<CommonRewardDto>
        get() = _prizePool ?: emptyList()

    val totalWinners: Int
        get() = _totalWinners ?: 0

    val foregroundImgUrl: String
        get() = _foregroundImgUrl.orEmpty()

    val ruleExamples: List<TournamentRuleExample>
        get() = _examples ?: emptyList()

    val termsAndConditionsText: String
        get() = _termsAndConditionsText.orEmpty()

    val howScoringWorks: List<SbTournamentHowScoringWorksItemDto>
        get() = _howScoringWorks ?: emptyList()

    val playables: List<PlayableDto>
        get() = _playables ?: emptyList()

    val rules: List<RuleDto>
        get() = _rules ?: emptyList()
}
