/*
 * Holds the loyalty campaign payload that Gson reads, with every raw field private and nullable.
 * Each public getter swaps a null for a fallback: empty strings, a zero id, an empty phase list,
 * true for background opacity, or a new default nested object. The nested DTOs follow the same
 * null-to-default pattern, so callers can walk common info, how-to-play and expired-phase data
 * without null checks.
 */
package loyalty.data.response

import com.google.gson.annotations.SerializedName
import loyalty.domain.model.LoyaltyPhaseType

data class LoyaltyCampaignDto(
    @SerializedName("id")
    private val _id: Int?,
    @SerializedName("activeRecurringPhaseId")
    private val _activeRecurringPhaseId: Int?,
    @SerializedName("common")
    private val _common: LoyaltyCommonInfoDto?,
    @SerializedName("loyaltyHowToPlay")
    private val _howToPlay: LoyaltyHowToPlayDto?,
    @SerializedName("backgroundImageMediumUrl")
    private val _backgroundImageMedium: String?,
    @SerializedName("backgroundImageSmallUrl")
    private val _backgroundImageSmall: String?,
    @SerializedName("shouldUseBackgroundOpacity")
    private val _shouldApplyBackgroundOpacity: Boolean?,
    @SerializedName("unlockRecurringTitle")
    private val _unlockRecurringTitle: String?,
    @SerializedName("unlockRecurringSubTitle")
    private val _unlockRecurringSubTitle: String?,
    @SerializedName("completedPhaseBackgroundIconWonUrl")
    private val _completedPhaseBackgroundIconWon: String?,
    @SerializedName("completedPhaseBackgroundIconLostUrl")
    private val _completedPhaseBackgroundIconLost: String?,
    @SerializedName("lockedRecurringImageUrl")
    private val _lockedRecurringImage: String?,
    @SerializedName("securedRewardTitleText")
    private val _securedRewardTooltipTitle: String?,
    @SerializedName("securedRewardSubtitleText")
    private val _securedRewardTooltipSubtitle: String?,
    @SerializedName("expiredRecurringPhase")
    private val _expiredPhaseInfo: LoyaltyExpiredRecurringPhaseDto?,
    @SerializedName("phases")
    private val _phases: List<LoyaltyPhaseDto>?,
    @SerializedName("playBtnRedirectUrl")
    private val _playButtonRedirectUrl: String?
) {
    // No-argument constructor that gives Gson a ready instance, so fields absent from the JSON
    // keep these defaults. common and howToPlay start as null here, and they become default
    // objects only through their getters.
    constructor() : this(0, 0, null, null, "", "", true, "", "", "", "", "", "", "", LoyaltyExpiredRecurringPhaseDto(),
        emptyList(), "")

    val activeRecurringPhaseId: Int
        get() = _activeRecurringPhaseId ?: 0

    val common: LoyaltyCommonInfoDto
        get() = _common ?: LoyaltyCommonInfoDto()

    val howToPlay: LoyaltyHowToPlayDto
        get() = _howToPlay ?: LoyaltyHowToPlayDto()

    val backgroundImageMediumUrl: String
        get() = _backgroundImageMedium ?: ""

    val backgroundImageSmallUrl: String
        get() = _backgroundImageSmall ?: ""

    // A missing value means true here, not false, which matches the true passed by the no-argument
    // constructor.
    val shouldUseBackgroundOpacity: Boolean
        get() = _shouldApplyBackgroundOpacity ?: true

    val unlockRecurringTitle: String
        get() = _unlockRecurringTitle ?: ""

    val unlockRecurringSubTitle: String
        get() = _unlockRecurringSubTitle ?: ""

    val completedPhaseBackgroundIconWonUrl: String
        get() = _completedPhaseBackgroundIconWon ?: ""

    val completedPhaseBackgroundIconLostUrl: String
        get() = _completedPhaseBackgroundIconLost ?: ""

    val lockedRecurringImageUrl: String
        get() = _lockedRecurringImage ?: ""

    val securedRewardTitleText: String
        get() = _securedRewardTooltipTitle ?: ""

    val securedRewardSubtitleText: String
        get() = _securedRewardTooltipSubtitle ?: ""

    val expiredRecurringPhase: LoyaltyExpiredRecurringPhaseDto
        get() = _expiredPhaseInfo ?: LoyaltyExpiredRecurringPhaseDto()

    val phases: List<LoyaltyPhaseDto>
        get() = _phases ?: emptyList()

    // Scans phases in order and returns the logoUrl of the first phase whose phaseType equals the
    // RECURRING id. With no phases or no match it returns an empty string. Example: phase types
    // [other, RECURRING with logo x, RECURRING with logo y] give x.
    val recurringPhaseTitle: String
        get() = phases.firstOrNull {
            it.phaseType == LoyaltyPhaseType.RECURRING.id
        }?.logoUrl ?: ""

    val playBtnRedirectUrl: String
        get() = _playButtonRedirectUrl ?: ""
}
