/*
 * Holds mission terms as raw HTML and formatted text, plus a fallbackToHtml flag.
 */
package gr.valdelor.sportsbook.models.missions.ui

data class MissionTerms(
    val termsHtml: String = "",
    val termsFormatted: CharSequence = "",
    val fallbackToHtml: Boolean = true,
)
