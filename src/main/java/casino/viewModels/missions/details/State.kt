/*
 * Screen state for mission details, passed around as an MviEffect: a loading flag, the full
 * CasinoMissionUiModel, an error and whether up navigation is allowed. The default value is the
 * state before any data arrives, with loading set to true. Every nested model in it is filled with
 * empty strings, resource ids of 0, timestamps of 0L or default-constructed objects, so no part of
 * it is null.
 */
package casino.viewModels.missions.details

import casino.viewModels.missions.MissionError
import com.selrinix.mvi.MviEffect
import com.selrinix.rewards.common.models.FormattedString
import com.selrinix.ui.header.CommonHeaderState
import telnoFen.common.domain.model.StakeOfferRewards

/**
 * In the default, the header starts visible, and the terms start with fallbackToHtml true and
 * collapsed. The rules start with fallbackToHtmlRules false, all four MissionTimestamps values are
 * 0L, and canNavigateUp is false.
 */
data class MissionDetailsState(
    val isLoading: Boolean = true,
    val uiModel: CasinoMissionUiModel = CasinoMissionUiModel(
        userInfo = CasinoMissionUserInfo(),
        staticInfo = CasinoMissionStaticInfo(
            header = MissionHeaderUiModel(
                state = CommonHeaderState(),
                visible = true
            ),
            banner = MissionBanner(
                title = "",
                subtitle = "",
                imageUrl = "",
                labelResId = 0,
                labelIconRes = 0
            ),
            rewards = StakeOfferRewards(),
            rules = CasinoMissionRules(
                rulesHtml = "",
                stakeCondition = FormattedString(),
                fallbackToHtmlRules = false
            ),
            participatingEvents = OfferParticipatingEvents(OfferEventsHeader("", "", 0, false), OfferEvents()),
            terms = MissionTermsModel(
                termsHtml = "",
                termsFormatted = StyledText("", emptyList()),
                fallbackToHtml = true,
                expandedByDefault = false
            ),
            shareModel = MissionShareModel(),
            timestamps = MissionTimestamps(0L, 0L, 0L, 0L)
        )
    ),
    val error: MissionError = MissionError(),
    val canNavigateUp: Boolean = false
) : MviEffect
