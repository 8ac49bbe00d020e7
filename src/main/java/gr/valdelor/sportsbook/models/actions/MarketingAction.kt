/*
 * Extends Action with optional marketing content and exposes its fields as derived properties,
 * each of which is null whenever the content itself is null.
 */
package gr.valdelor.sportsbook.models.actions

interface MarketingAction : Action {
    val marketingContent: MarketingContent?
    val artworkUrl: String?
        get() = marketingContent?.artworkUrl
    val header: String?
        get() = marketingContent?.header
    val title: String?
        get() = marketingContent?.title
    val message: String?
        get() = marketingContent?.message
    val buttonTitle: String?
        get() = marketingContent?.buttonTitle
}
