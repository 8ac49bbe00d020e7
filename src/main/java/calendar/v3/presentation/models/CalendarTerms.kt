/*
 * Carries the calendar terms as HTML text and whether they start expanded, comparing and hashing
 * by both fields.
 */
package calendar.v3.presentation.models

data class CalendarTerms(
	val expandedByDefault: Boolean,
	val htmlText: String
) {
	override fun equals(other: Any?): Boolean =
		this === other || other is CalendarTerms &&
			expandedByDefault == other.expandedByDefault &&
			htmlText == other.htmlText


	/**
	 * Multiplies the Boolean hash, which is 1231 or 1237 on the JVM, by 31 and adds the text hash.
	 */
	override fun hashCode(): Int =
		31 * expandedByDefault.hashCode() + htmlText.hashCode()

	override fun toString(): String =
		"CalendarTermsUiModel(expandedByDefault=$expandedByDefault, htmlText=$htmlText)"
}
