/*
 * Call-to-action labels for the reward details analytics, each holding its display string.
 */
package elreLio.presentation.analytics

enum class ElreLioDetailsAnalyticsCtaActionEnum(
    val value: String,
) {
    GAME_CLICK("Game Click"),
    PROVIDER_CLICK("Provider Click"),
    CATEGORY_CLICK("Category Click"),
    CLAIM_NOW("Claim Now"),
}
