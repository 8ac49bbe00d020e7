/*
 * Holds three optional article links; each is null when that article is not available.
 */
package gr.valdelor.sportsbook.betcopilot.ui.model

data class ArticleLinksUi(
    val termsAndConditions: ArticleUi?,
    val responsibleGaming: ArticleUi?,
    val helpCenter: ArticleUi?
)
