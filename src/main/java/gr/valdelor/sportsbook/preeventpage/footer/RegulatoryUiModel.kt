/*
 * Holds the regulatory text, with an optional image URL and an optional URL.
 */
package gr.valdelor.sportsbook.preeventpage.footer

data class RegulatoryUiModel(
    val imageUrl: String?,
    val text: String,
    val url: String?
)
