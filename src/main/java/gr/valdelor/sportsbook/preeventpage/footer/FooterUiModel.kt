/*
 * Groups the footer's content; the null fields mark sections that may be absent, and the articles
 * list may be empty.
 */
package gr.valdelor.sportsbook.preeventpage.footer

data class FooterUiModel(
    val aboutUs: AboutUsUiModel?,
    val regulatory: RegulatoryUiModel?,
    val articles: List<FooterArticleUiModel>,
    val responsibleGamingText: String?,
    val lastLoginText: String?
)
