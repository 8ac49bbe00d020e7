/*
 * Groups the calendar's image URLs and theme color as strings in a plain class. Value equality,
 * hashing and a readable text form are written by hand over all five fields.
 */
package calendar.v3.presentation.models

class CalendarTheme(
	val backgroundImageUrl: String,
	val headerImageUrl: String,
	val currentDayIconUrl: String,
	val prizeIconUrl: String,
	val themeColorHex: String
) {
	/**
	 * Folds the fields in constructor order with multiplier 31, so swapping two URLs between
	 * fields usually gives a different hash. Equals checks the same five fields, so equal themes
	 * always hash alike.
	 */
	override fun hashCode(): Int {
		var result = backgroundImageUrl.hashCode()
		result = 31 * result + headerImageUrl.hashCode()
		result = 31 * result + currentDayIconUrl.hashCode()
		result = 31 * result + prizeIconUrl.hashCode()
		return 31 * result + themeColorHex.hashCode()
	}

	override fun toString(): String = buildString {
		append("CalendarThemeUiModel(")
		append("backgroundImageUrl=").append(backgroundImageUrl).append(", ")
		append("headerImageUrl=").append(headerImageUrl).append(", ")
		append("currentDayIconUrl=").append(currentDayIconUrl).append(", ")
		append("prizeIconUrl=").append(prizeIconUrl).append(", ")
		append("themeColorHex=").append(themeColorHex)
		append(")")
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CalendarTheme) return false

		if (backgroundImageUrl != other.backgroundImageUrl) return false
		if (headerImageUrl != other.headerImageUrl) return false
		if (currentDayIconUrl != other.currentDayIconUrl) return false
		if (prizeIconUrl != other.prizeIconUrl) return false
		if (themeColorHex != other.themeColorHex) return false

		return true
	}
}
