/*
 * Declares a suspending source of article links that may yield none.
 */
package gr.valdelor.sportsbook.betcopilot.usecase

import gr.valdelor.sportsbook.betcopilot.domain.model.ArticleLinks

interface ArticleLinksFetcher {
    suspend fun fetch(): ArticleLinks?
}
