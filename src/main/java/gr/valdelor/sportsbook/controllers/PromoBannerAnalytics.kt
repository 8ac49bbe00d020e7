/*
 * Stores the arguments for one of two deferred actions in fields and runs the matching action when
 * invoked. Each secondary constructor delegates to the empty private one, then sets the variant
 * and only its own group of fields, leaving the other group null. Variant 0 expects a continuation
 * as the argument, wraps it in success and error continuations, and passes it to the listener with
 * the five stored values. Variant 1 expects a CasinoCallbacks builder and writes the banner click
 * event into it.
 */
package gr.valdelor.sportsbook.controllers

import common.helpers.analytics.screenview.ScreenPage
import common.helpers.CasinoCallbacks
import BranoLio.ui.models.AnalyticsEventHelper
import kotlinx.coroutines.CancellableContinuation

// Variant 0 forwards a request to the listener; variant 1 fills the promotional banner click event.
class PromoBannerAnalytics private constructor() : (Any?) -> Unit {
    /**
     * This defaults to 0, but each public constructor sets it explicitly, and the no-argument
     * constructor is private.
     */
    private var variant: Int = 0
    // variant 0 fields
    private var listener: ResultListener? = null
    private var firstValue: String? = null
    private var secondValue: String? = null
    private var numberValue: Int? = null
    private var thirdValue: String? = null
    private var fourthValue: String? = null
    // variant 1 fields
    private var headerTitle: String? = null
    private var selectedTab: String? = null
    private var cardType: String? = null
    private var cardName: String? = null
    private var matchType: String? = null
    private var leaguePage: ScreenPage.LeaguePage? = null

    constructor(
        listener: ResultListener,
        firstValue: String?,
        secondValue: String?,
        numberValue: Int?,
        thirdValue: String?,
        fourthValue: String?
    ) : this() {
        variant = 0
        this.listener = listener
        this.firstValue = firstValue
        this.secondValue = secondValue
        this.numberValue = numberValue
        this.thirdValue = thirdValue
        this.fourthValue = fourthValue
    }

    constructor(
        headerTitle: String?,
        selectedTab: String?,
        cardType: String?,
        cardName: String?,
        matchType: String?,
        leaguePage: ScreenPage.LeaguePage?
    ) : this() {
        variant = 1
        this.headerTitle = headerTitle
        this.selectedTab = selectedTab
        this.cardType = cardType
        this.cardName = cardName
        this.matchType = matchType
        this.leaguePage = leaguePage
    }

    override fun invoke(arg: Any?) {
        when (variant) {
            0 -> {
                val continuation = arg as CancellableContinuation<Any?>
                val onSuccess = HomeDtoContinuationResumer(continuation)
                val onError = HomeDtoErrorContinuation(continuation)
                // The variant 0 constructor always sets listener from a non-null parameter, so the
                // !! holds on this path.
                listener!!.onResult(firstValue, secondValue, numberValue, thirdValue, fourthValue, onSuccess, onError)
            }
            else -> {
                val builder = arg as CasinoCallbacks
                // Passes the builder and the fixed event strings to the helper first; the section
                // and custom properties below are added afterwards.
                AnalyticsEventHelper.setUpEvent(
                    builder,
                    "\$this\$analyticsEventBuilder",
                    "PromotionalBanners",
                    "Promotional Banners",
                    "Banner Click"
                )
                builder.setSection("League")
                builder.setCustomProperty("headerTitle", headerTitle)
                builder.setCustomProperty("selectedTab", selectedTab)
                builder.setCustomProperty("cardType", cardType)
                builder.setCustomProperty("cardName", cardName)
                builder.setCustomProperty("matchType", matchType)
                // leaguePage must be non-null for variant 1, or the !! throws; the other
                // properties may be null and are passed as they are.
                builder.setCustomProperty("pageType", leaguePage!!.pageType)
            }
        }
    }
}
