/*
 * Pairs a footer article's title with the action target it carries.
 */
package gr.valdelor.sportsbook.preeventpage.footer

data class FooterArticleUiModel(
    val title: String,
    val action: FooterArticleTarget
)
