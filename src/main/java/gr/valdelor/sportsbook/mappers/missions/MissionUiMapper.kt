/*
 * Converts mission DTOs into presentation models for participating events, the opt-in footer, info
 * messages, rules, rewards and progress. toRewardText substitutes placeholder parts into text, and
 * the message and rule mappers both pass their DTOs through it. The progress mapper combines the
 * progress DTO with the formatters from MissionTextFormatter, a territory configuration that picks
 * the currency and a bets mapper. Null DTOs and fields fall back to empty strings, empty lists or
 * zero values rather than failing.
 */
package gr.valdelor.sportsbook.mappers.missions

import com.betano.sportsbook.R
import com.selrinix.android_utils.chronos.RelativeDateFormatter
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.rewards.common.models.OfferProgress
import com.selrinix.sportsbook.network.model.FormattedTextDto
import com.selrinix.sportsbook.network.model.PlayableDto
import com.selrinix.sportsbook.network.model.RuleDto
import com.selrinix.sportsbook.network.model.SbMissionRewardDto
import common.helpers.TerritoryManager
import common.mappers.rewards.data.RewardDtoMapper.fromSbMissionReward
import common.mappers.rewards.presentation.MegaOddsFormatter
import common.enums.Currency
import common.models.rewards.presentation.OfferRuleType
import common.models.rewards.presentation.sbEvents.OfferRuleUiModel
import gr.valdelor.sportsbook.models.missions.dto.details.PlayableType
import gr.valdelor.sportsbook.models.missions.dto.progress.SbMissionProgressDto
import gr.valdelor.sportsbook.models.missions.dto.progress.UserStatus
import gr.valdelor.sportsbook.models.missions.ui.ConditionalReward
import gr.valdelor.sportsbook.models.missions.ui.EventContestant
import gr.valdelor.sportsbook.models.missions.ui.FooterUiState
import gr.valdelor.sportsbook.models.missions.ui.InfoMessage
import gr.valdelor.sportsbook.models.missions.ui.InfoMessageType
import gr.valdelor.sportsbook.models.missions.ui.ParticipatingEvent
import gr.valdelor.sportsbook.models.missions.ui.SbMissionBetsUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionProgressUiModel
import gr.valdelor.sportsbook.models.missions.ui.SbMissionReward
import gr.valdelor.sportsbook.models.missions.ui.SbMissionUserStatus
import loyalty.customviews.common.optinButton.OptInButtonStatus
import telnoFen.sportsbook.domain.mapping.OfferBetsMapper

fun mapParticipatingEvents(
    missionPlayables: List<PlayableDto>?,
    dateFormatHelper: RelativeDateFormatter,
): List<ParticipatingEvent> {
    // A null list gives an empty result, and null entries are dropped before counting.
    return missionPlayables?.filterNotNull()?.let {
        // Every event shares one width flag, e.g. three playables are all full width and four are
        // all not.
        val displayAll = it.size <= 3
        it.map { playable ->
            val isEvent = playable.type == PlayableType.EVENT.value
            // A non-event playable shows its own name as its single contestant, while an event
            // lists its non-null participants.
            val participants = if (!isEvent) {
                listOf(
                    EventContestant(playable.name.orEmpty())
                )
            } else {
                playable.participants?.filterNotNull()?.map { participant ->
                    EventContestant(participant)
                } ?: emptyList()
            }

            // Time and date are stacked on two lines, time first with a date that has no year;
            // there is no start time, the text stays empty.
            val eventStartTimeAndDate = when (val startDateTime = playable.startDateTime) {
                null -> ""
                else -> dateFormatHelper.formatShortTime(startDateTime) + "\n" +
                    dateFormatHelper.formatShortDateNoYear(startDateTime, false)
            }

            ParticipatingEvent(
                type = PlayableType.fromInt(playable.type),
                iconCode = playable.iconCode.orEmpty(),
                date = eventStartTimeAndDate,
                redirectUrl = playable.url.orEmpty(),
                contestants = participants,
                isFullWidth = displayAll,
                name = playable.name.orEmpty(),
                sportCode = playable.sportCode.orEmpty(),
            )
        }
    } ?: emptyList()
}

/**
 * The when covers every status, so adding a status forces a new branch here.
 */
fun SbMissionUserStatus.toFooterUiState(
    opponentId: String?,
    isCashOutAvailable: Boolean,
    isCashOutUpdateAvailable: Boolean,
): FooterUiState {
    return when (this) {
        // Before opting in, the bet-now button follows isCashOutAvailable alone.
        SbMissionUserStatus.NOT_OPTED_IN -> FooterUiState(
            status = OptInButtonStatus.NOT_OPTED_IN,
            shouldDisplayBetNowButton = isCashOutAvailable
        )

        // After opting in, the button needs both a non-empty opponentId and
        // isCashOutUpdateAvailable, and a null id becomes an empty offerId.
        SbMissionUserStatus.OPTED_IN -> FooterUiState(
            status = OptInButtonStatus.OPTED_IN,
            shouldDisplayBetNowButton = opponentId?.isNotEmpty() == true && isCashOutUpdateAvailable,
            offerId = opponentId.orEmpty(),
        )

        // Completed and failed statuses hide the button and leave the status at the FooterUiState
        // default.
        SbMissionUserStatus.COMPLETED,
        SbMissionUserStatus.FAILED_CASHOUT,
        SbMissionUserStatus.FAILED_SETTLEMENT,
        SbMissionUserStatus.FAILED_TO_COMPLETE -> FooterUiState(
            shouldDisplayBetNowButton = false
        )
    }
}

fun toRewardText(formattedTextDto: FormattedTextDto?): FormattedString {
    // Each part's key is replaced by its value in turn, e.g. "Win {a}" with key "{a}" and value
    // "5" becomes "Win 5"; null text ends as an empty string.
    val text = formattedTextDto?.partsToReplace.orEmpty().fold(formattedTextDto?.text) { text, item ->
        text?.replace(item?.key.orEmpty(), item?.value.orEmpty())
    }.orEmpty()
    // Arguments keep only the non-null part values, in their original order.
    val arguments = formattedTextDto?.partsToReplace?.mapNotNull { it?.value } ?: emptyList()

    return FormattedString(text, arguments)
}

// the rule title and the first value's text are joined into the message text
fun toInfoMessage(
    rule: RuleDto?,
    type: InfoMessageType,
    dateFormatHelper: RelativeDateFormatter,
): InfoMessage {
    var textDto = rule?.values?.firstOrNull()

    // The title and a space are prepended to the text, so a missing title leaves a leading space.
    textDto = textDto?.let { firstValue ->
        firstValue.copy(
            text = "${rule?.title.orEmpty()} ${firstValue.text}",
            partsToReplace = firstValue.partsToReplace?.map { part ->
                part.let {
                    // Every replacement part is treated as a date in millis; a non-numeric value
                    // formats as 0.
                    val dateLong = it.value?.toLongOrNull() ?: 0L
                    it.copy(value = dateFormatHelper.formatShortDateNoYearShortTime(dateLong))
                }
            }
        )
    }

    // The icon depends only on whether a rule exists, even when it has no values.
    return InfoMessage(
        text = toRewardText(textDto),
        type = type,
        showIcon = rule != null
    )
}

fun toProgressUiModel(
    progressDto: SbMissionProgressDto?,
    conditionalRewards: List<ConditionalReward>,
    betsMapper: OfferBetsMapper,
    localConfiguration: TerritoryManager,
    timestamp: Long? = null
): SbMissionProgressUiModel {
    // missionFormat 1 marks a bet-count mission; every other value, including null, is treated as
    // a stake mission.
    val headerId =
        if (progressDto?.progress?.missionFormat == 1)
            R.string.sb_missions___progress_bet_count_text
        else R.string.sb_missions___progress_bet_stake_text
    // Progress is formatted with up to four fraction digits, and null progress gives an empty
    // string.
    val missionProgress = formatProgress(
        progressDto?.progress?.missionProgress
    )
    val missionTarget = progressDto?.progress?.missionTarget
    val isBetCountProgress = progressDto?.progress?.missionFormat == 1

    val conditionalCurrency = localConfiguration.cachedConfiguration?.secondaryCurrencyFormattingConfiguration
    val currencyTransitionTime = conditionalCurrency?.currencyTransitionTime

    // The secondary currency applies only when both times are known and the timestamp falls before
    // the transition, e.g. timestamp 100 with transition 200 gives SECONDARY.
    val currency = when {
        currencyTransitionTime == null || timestamp == null -> Currency.DEFAULT
        timestamp < currencyTransitionTime -> Currency.SECONDARY
        else -> Currency.DEFAULT
    }

    val missionTargetFormatted = formatTarget(
        missionTarget = missionTarget,
        isBetCountMission = isBetCountProgress,
        currencySymbol = currency,
    )
    val missionTargetRaw = progressDto?.progress?.missionTarget ?: 0f
    val progressionInteger = progressDto?.progress?.missionProgress ?: 0f
    // A bet-count mission gets one step per targeted bet, e.g. target 5f gives 5 steps, while a
    // stake mission is a single step.
    val totalInteger =
        if (progressDto?.progress?.missionFormat == 1) {
            progressDto?.progress?.missionTarget?.toInt() ?: 0
        } else 1
    val uiStatus = UserStatus.fromInt(progressDto?.userStatus?.status)
    // The status picks the progress bar drawable, and missing values count as 0f.
    val progress = OfferProgress(
        currentValue = progressionInteger, targetValue = missionTargetRaw, steps = totalInteger,
        drawableId = uiStatus.uiUserStatus.progressDrawable
    )
    val conditionalRewards =
        progressDto?.progress?.conditionalRewardsAwarded
            ?.let { awardedGroups ->
                conditionalRewards.map {
                    // isAwarded is set true only when the group is present in the awarded list;
                    // if that list is null, the input rewards are returned unchanged.
                    it.copy(isAwarded = awardedGroups.contains(it.groupId))
                }
            } ?: conditionalRewards

    // let, not ?.let, runs here, so mapBets receives null when there are no progress bets.
    val missionProgressBetsUiModel = progressDto?.progress?.missionProgressBets.let {
        val bets = betsMapper.mapBets(it)
        SbMissionBetsUiModel(bets = bets)
    }

    return SbMissionProgressUiModel(
        title = headerId,
        currentValue = missionProgress,
        targetValue = missionTargetFormatted,
        progress = progress,
        conditionalRewards = conditionalRewards,
        betsUiModel = missionProgressBetsUiModel,
        userStatus = UserStatus.fromInt(progressDto?.userStatus?.status).uiUserStatus
    )
}

/**
 * A null list gives an empty list, null rules are dropped, and each value goes through
 * toRewardText.
 */
fun List<RuleDto>?.toOfferRules(): List<OfferRuleUiModel> =
    this?.filterNotNull()?.map {
        OfferRuleUiModel(
            title = it.title.orEmpty(),
            values = it.values?.map { toRewardText(it) } ?: emptyList(),
            type = OfferRuleType.create(it.type)
        )
    } ?: emptyList()

/**
 * The nullable receiver goes straight to fromSbMissionReward; the tooltip stays null when absent,
 * otherwise boosted odds in it are replaced using the mapped reward.
 */
fun SbMissionRewardDto?.toMissionReward(megaOddsFormatter: MegaOddsFormatter) =
    fromSbMissionReward(this).let {
        SbMissionReward(
            reward = it,
            tooltipMessage = this?.tooltipMessage?.let { tooltip ->
                megaOddsFormatter.replaceBoostedOdds(it, tooltip)
            }
        )
    }
