/*
 * Groups the image URLs and color string that style a calendar's screens.
 */
package calendar.v3.domain.models

data class CalendarTheme(
    val backgroundImageUrl: String,
    val headerImageUrl: String,
    val currentDayIconUrl: String,
    val themeColorHex: String,
    val progressIconUrl: String
)
