/*
 * Assembles the whole calendar from its info DTO: theme fields are copied into a CalendarTheme,
 * the next day's start time comes from the timeline, milestones go through CalendarRewardMapper's
 * companion function and each timeline entry goes through the injected day mapper.
 */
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
    override fun convert(data: CalendarInfoDto): CalendarInfo {
        val theme = CalendarTheme(
            backgroundImageUrl = data.safeBackgroundImageUrl,
            headerImageUrl = data.safeTitleImageUrl,
            currentDayIconUrl = data.safeCurrentDayIconUrl,
            themeColorHex = data.safeThemeMainColorCode,
            progressIconUrl = data.safeCustomerProgressIcon
        )
        val expirationDate = data.safeExpirationDate
        // Only the first entry whose status maps to NEXT counts; statuses missing from the map
        // count as UNDEFINED and never match.
        val nextWeekItem = data.safeTimeline.firstOrNull {
            (CalendarDayType.map[it.safeStatus] ?: CalendarDayType.UNDEFINED) == CalendarDayType.NEXT
        }

        // No NEXT entry, or an empty timeline, gives 0L.
        val nextWeekStartTime = nextWeekItem?.safeStartTime ?: 0L

        // Called on the companion, so no mapper instance is used here.
        val rewards = data.safeMilestones.map { rewardDto ->
            CalendarRewardMapper.mapReward(rewardDto)
        }
        val timeline = data.safeTimeline.map { timelineItemDto ->
            timelineMapper.convert(timelineItemDto)
        }

        // The customer progress icon fills both progressPrizeImageUrl and the theme's
        // progressIconUrl.
        return CalendarInfo(
            name = data.safeTitle,
            theme = theme,
            endTime = expirationDate,
            nextDayStartTime = nextWeekStartTime,
            milestones = ArrayList(rewards),
            timelineItems = ArrayList(timeline),
            termsText = data.safeTermsAndConditionsText,
            expandedTermsByDefault = data.safeShouldDisplayTermsWithOffer,
            shareUrl = data.safeShareUrl,
            totalPointsForCompletion = data.safeTotalPointsForCompletion,
            progressPrizeImageUrl = data.safeCustomerProgressIcon
        )
    }
}
