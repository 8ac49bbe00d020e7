/*
 * Handles a learn-more tap on a market: it resolves the article id and URL, logs a Learn_More
 * analytics event, then asks the host listener to open the article.
 */
package gr.valdelor.sportsbook.preeventpage

import com.selrinix.sportsbook.market.model.Tutorial
import common.helpers.analytics.liveEvent.LiveEventAnalytics

class MarketLearnMoreHandler(private val host: PreEventPageController?) : (Tutorial?, String) -> Unit {
    override fun invoke(tutorial: Tutorial?, marketName: String) {
        if (host == null || tutorial == null) return
        val articleId = tutorial.articleId ?: return
        // The tutorial's own URL comes first and the configured articles URL is the fallback; with
        // neither, nothing is logged or opened.
        val articleUrl = tutorial.articleUrl ?: host.localConfiguration.getArticlesUrl() ?: return
        host.analyticsEngine.onEvent(LiveEventAnalytics().apply {
            eventName = "Learn_More"
            properties.putString("marketName", marketName)
            properties.putString("event_action", "Pre-Event Page")
            properties.putString("event_category", "Learn More")
        })
        host.listener.showMatchCombo(articleUrl, articleId.toString())
    }
}
