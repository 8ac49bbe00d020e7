/*
 * Turns a mission's UI model into a flat analytics record: the banner name, a comma-joined reward
 * string, the current product as domain, and a user status derived from the banner badge and the
 * footer state.
 */
package common.helpers.analytics.missions

import casino.viewModels.missions.details.MissionUiModel
import com.selrinix.rewards.common.ui.labels.StatusLabel
import common.helpers.AppUtils
import telnoFen.common.domain.model.StakeOfferBadge
import telnoFen.common.domain.model.StakeOfferFooterState

/**
 * The checks run in order. A timer badge with any footer state other than NOT_OPTED_IN or PLAY, a
 * label other than Won or Lost, or any other badge yields an empty string.
 */
internal fun MissionUiModel.missionUserStatus(): String {
    val result = if (
        userInfo.bannerExtraContent is StakeOfferBadge.Timer &&
        userInfo.footer.state == StakeOfferFooterState.NOT_OPTED_IN
    ) {
        AnalyticsUserStatus.NOT_OPTED_IN.value
    } else if (
        userInfo.bannerExtraContent is StakeOfferBadge.Timer &&
        userInfo.footer.state == StakeOfferFooterState.PLAY
    ) {
        AnalyticsUserStatus.OPTED_IN.value
    } else if (
        userInfo.bannerExtraContent is StakeOfferBadge.Label &&
        (userInfo.bannerExtraContent as StakeOfferBadge.Label).labelType == StatusLabel.Won.INSTANCE
    ) {
        AnalyticsUserStatus.COMPLETED.value
    } else if (
        userInfo.bannerExtraContent is StakeOfferBadge.Label &&
        (userInfo.bannerExtraContent as StakeOfferBadge.Label).labelType == StatusLabel.Lost.INSTANCE
    ) {
        AnalyticsUserStatus.FAILED.value
    } else {
        ""
    }
    return result
}

/**
 * Rewards with values "10" and "20" become "10,20" with no spaces, and an empty reward list gives
 * an empty string.
 */
fun MissionUiModel.createMissionAnalytics(eventLabel: String?): MissionAnalyticsModel {
    return MissionAnalyticsModel(
        name = staticInfo.banner.name,
        eventLabel = eventLabel,
        rewards = staticInfo.rewards.items.joinToString(separator = ",") { it.value },
        domain = AppUtils.getProduct(),
        userStatus = missionUserStatus()
    )
}
