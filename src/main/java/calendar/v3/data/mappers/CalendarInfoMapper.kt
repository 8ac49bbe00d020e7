package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarInfoDto
import calendar.v3.domain.models.CalendarDayType
import calendar.v3.domain.models.CalendarInfo
import calendar.v3.domain.models.CalendarTheme
import com.selrinix.network.base.Converter2

class CalendarInfoMapper(
    themeMapper: MultiSourceMapper,
    milestoneMapper: CalendarRewardMapper,
    val timelineMapper: CalendarDayMapper
) : Converter2<CalendarInfoDto, CalendarInfo> {
    override fun mapTo(data: CalendarInfoDto): CalendarInfo {
        // The theme is built inline here from the same fields that MultiSourceMapper kind 0 reads,
        // so the injected themeMapper is not used.
        val theme = CalendarTheme(
            backgroundImageUrl = data.backgroundImageUrl,
            titleImageUrl = data.titleImageUrl,
            currentDayIconUrl = data.currentDayIconUrl,
            themeMainColorCode = data.themeMainColorCode,
            customerProgressIconURL = data.customerProgressIcon
        )
        val expirationDate = data.expirationDate
        // This takes the first timeline item whose status maps to NEXT. Unknown statuses count as
        // UNDEFINED, so they never match.
        val nextWeekItem = data.timeline.firstOrNull {
            (CalendarDayType.map[it.status] ?: CalendarDayType.UNDEFINED) == CalendarDayType.NEXT
        }

        // If there is no NEXT item, this falls back to 0L rather than null.
        val nextWeekStartTime = nextWeekItem?.startTime ?: 0L

        // The static companion function is called here, so the injected milestoneMapper is not
        // used.
        val rewards = data.milestones.map { rewardDto ->
            CalendarRewardMapper.mapReward(rewardDto)
        }
        // The timeline keeps the DTO order one to one, including items with unknown statuses.
        val timeline = data.timeline.map { timelineItemDto ->
            timelineMapper.mapTo(timelineItemDto)
        }

        return CalendarInfo(
            title = data.title,
            theme = theme,
            expirationDate = expirationDate,
            nextWeekStartTime = nextWeekStartTime,
            milestones = rewards,
            timeline = timeline,
            termsAndConditions = data.termsAndConditionsText,
            shouldDisplayTermsWithOffer = data.shouldDisplayTermsWithOffer,
            shareUrl = data.shareUrl,
            totalOfferGoal = data.totalPointsForCompletion,
            customerProgressIconURL = data.customerProgressIcon
        )
    }
}
