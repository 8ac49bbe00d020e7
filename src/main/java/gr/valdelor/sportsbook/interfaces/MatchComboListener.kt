/*
 * Lets a screen show match combo content and a loading state, using values from the cached
 * territory configuration.
 */
package gr.valdelor.sportsbook.interfaces

import common.helpers.TerritoryManager

interface MatchComboListener {
    fun showMatchCombo(articleApiUrl: String?, articleId: String?)

    fun applyMatchComboConfiguration(localConfiguration: TerritoryManager) {
        val articleId = localConfiguration.getCachedConfiguration()?.matchComboConfiguration?.matchComboArticleId

        // Nothing is shown unless both the article API URL and the article id are present.
        localConfiguration.articleApiUrl?.let {
            if (articleId != null) {
                showMatchCombo(it, articleId.toString())
            }
        }
    }

    fun setLoading(isLoading: Boolean)
}
