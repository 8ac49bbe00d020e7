/*
 * Input and output are untyped, so the caller must pass the DTO that matches kind and cast the
 * result itself; kind 0 copies the same theme fields as CalendarInfoMapper.
 */
package calendar.v3.data.mappers

import calendar.v3.data.models.info.CalendarInfoDto
import calendar.v3.domain.models.CalendarTheme
import com.selrinix.network.base.Converter2
import social.core.domain.models.influencePoints.InfluencePointsItem
import social.leaderboard.data.models.InfluencePointsDto

/**
 * Kind 0 maps a calendar info DTO to its theme; any other kind maps influence points.
 */
class MultiSourceMapper(
    val kind: Int,
) : Converter2<Any?, Any> {
    override fun convert(data: Any?): Any = when (kind) {
        0 -> {
            // Throws if data is null or not this DTO.
            val requireDto = data as CalendarInfoDto
            val theme = CalendarTheme(
                backgroundImageUrl = requireDto.safeBackgroundImageUrl,
                headerImageUrl = requireDto.safeTitleImageUrl,
                currentDayIconUrl = requireDto.safeCurrentDayIconUrl,
                themeColorHex = requireDto.safeThemeMainColorCode,
                progressIconUrl = requireDto.safeCustomerProgressIcon
            )
            theme
        }
        else -> (data as InfluencePointsDto?)?.data?.map {
            InfluencePointsItem(it?.points ?: 0, it?.referenceDate ?: 0L)
        } ?: emptyList<InfluencePointsItem>()
    }
}
