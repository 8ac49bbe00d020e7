/*
 * Wraps one betting selection, or one combined bet-builder selection, together with the market and
 * event details it belongs to, and exposes them through the SelectionInfo interface. Every
 * secondary constructor delegates to the five-argument constructor, which copies the market and
 * event state out of a MarketViewModel when one is given. The match-combo constructor then builds
 * a BetBuilderSelectionsData and sets the event id. The priceUnavailable flag is shared mutable
 * state: only getPriceFormatted writes it. isSuspended, equals and hashCode read it, so their
 * results depend on whether a price has been formatted yet.
 */
package gr.valdelor.sportsbook.viewModels

import android.text.SpannableStringBuilder
import com.selrinix.analytics.model.MarketAnalyticsData
import com.selrinix.analytics.model.SelectionAnalyticsData
import com.selrinix.sportsbook.domain.selection.SelectionInfo
import com.selrinix.sportsbook.domain.triggerpoint.AddToBetslipTriggerPoint
import com.selrinix.sportsbook.model.selection.BetBuilderSelectionsData
import com.selrinix.utils.format.odds.OddsFormatter
import com.selrinix.utils.primitives.hasLength
import common.helpers.TerritoryManager
import gr.valdelor.sportsbook.models.MatchComboSelectionDto
import gr.valdelor.sportsbook.models.SelectionDto
import gr.valdelor.sportsbook.models.betslip.AddToBetslipTriggerPointMapper
import BranoLio.ui.SerializerHelpers
import BranoLio.ui.models.MiscHelpers
import java.util.Objects

class SelectionViewModel : SelectionInfo {
    var selection: SelectionDto? = null
    var selectionData: BetBuilderSelectionsData? = null
    @JvmField
    var eventId: String? = null
    var homeTeamName: String? = null
    var awayTeamName: String? = null
    @JvmField
    var eventName: String? = null
    @JvmField
    var marketName: String? = null
    var marketTitle: String? = null
    var marketType: String? = null
    var sportId: String? = null
    var matchCombo: Boolean = false
    var liveNow: Boolean? = null
    var eventSuspended: Boolean? = null
    val bracketText: String?
    var marketSuspended: Boolean? = null
    @JvmField
    var triggerPoint: AddToBetslipTriggerPoint? = null
    @JvmField
    var analyticsData: SelectionAnalyticsData? = null
    var priceUnavailable = false
    var virtual: Boolean = false
    var formattedText: SpannableStringBuilder? = null

    /**
     * Passes matchComboSelection true to the primary constructor, so getSelectionName reads the
     * name from selectionData instead of from a SelectionDto.
     */
    constructor(matchComboSelection: MatchComboSelectionDto?, eventId: String?, analyticsData: SelectionAnalyticsData) : this(null, null, true, null, analyticsData) {
        if (matchComboSelection != null) {
            // The comma-separated id becomes the list of leg ids; for example "a,b," splits into
            // ["a","b",""] and dropLastWhile trims it to ["a","b"], while a null or empty id
            // yields an empty list.
            val ids =
                if (matchComboSelection.id.hasLength()) matchComboSelection.id!!.split(",").dropLastWhile { it.isEmpty() } else ArrayList()
            this.selectionData = BetBuilderSelectionsData(
                matchComboSelection.id,
                matchComboSelection.eventId,
                matchComboSelection.name,
                matchComboSelection.price,
                ids,
                null
            )
        }
        // An empty or null eventId argument falls back to the DTO's event id, which is itself null
        // when no combo selection was given.
        this.eventId = eventId.takeIf { it.hasLength() } ?: (matchComboSelection?.eventId)
    }

    constructor(selection: SelectionDto?, analyticsData: SelectionAnalyticsData) : this(null, selection, false, null, analyticsData)

    constructor(marketViewModel: MarketViewModel?, selection: SelectionDto?) : this(marketViewModel, selection, false, null, null)

    constructor(
        marketViewModel: MarketViewModel?,
        selection: SelectionDto?,
        matchComboSelection: Boolean,
        bracketText: String?,
        analyticsData: SelectionAnalyticsData?
    ) {
        this.selection = selection
        this.matchCombo = matchComboSelection
        this.bracketText = bracketText
        // Explicit analytics data wins. Otherwise the market view model is given an empty
        // MarketAnalyticsData if it has none, which mutates the caller's object, and that data is
        // wrapped in a new SelectionAnalyticsData.
        this.analyticsData = analyticsData ?: marketViewModel?.let { mvm ->
            if (mvm.analyticsData == null) {
                mvm.analyticsData = MarketAnalyticsData()
            }
            mvm.analyticsData?.let { SelectionAnalyticsData(it) }
        }
        // Without a market view model, only the selection, combo flag, bracket text and analytics
        // are set, and every market and event field stays null.
        if (marketViewModel == null) return

        this.eventId = marketViewModel.eventId
        marketViewModel.market?.let { market ->
            this.marketSuspended = market.isSuspended
            this.marketName = market.name
            this.marketType = market.type
            market.getTableLayout()?.apply {
                this@SelectionViewModel.marketTitle = this.mainTitle
            }
        }
        marketViewModel.event?.let { event ->
            this.eventSuspended = event.isSuspended
            this.eventName = event.eventName
            this.homeTeamName = event.homeTeamName
            this.awayTeamName = event.awayTeamName
            this.sportId = event.sportId
            this.liveNow = event.isLiveNow
            // The trigger point is only derived when the event is an EventViewModel; for other
            // event types it stays null.
            if (event is EventViewModel) {
                this.triggerPoint =
                    AddToBetslipTriggerPointMapper.fromComponentName(event.componentComingFrom)
            }
        }
    }

    /**
     * Never returns null, but when no data is stored it returns a fresh default object on each
     * call without keeping it.
     */
    fun getAnalyticsData(): SelectionAnalyticsData {
        return analyticsData ?: SelectionAnalyticsData()
    }

    override fun isBettable(): Boolean {
        return matchCombo
    }

    override fun getPrice(): BetBuilderSelectionsData? {
        return selectionData
    }

    /**
     * A null selection or an empty full name falls back to the selection or combo name, which may
     * itself be "".
     */
    override fun getFullName(): String {
        return if (selection != null && selection!!.fullName.isNotEmpty()) {
            selection!!.fullName
        } else {
            getSelectionName()
        }
    }

    override fun getSelectionId(): String? {
        return selection?.selectionId
    }

    override fun getMarketId(): String? {
        return marketName
    }

    // The stored trigger point is not exposed through this accessor
    override fun getTriggerPoint(): AddToBetslipTriggerPoint? {
        return null
    }

    /**
     * Any one of the four sources marks the selection suspended. priceUnavailable only reflects
     * the current price after getPriceFormatted has run.
     */
    override fun isSuspended(): Boolean {
        if (marketSuspended == true) return true
        if (eventSuspended == true) return true
        if (priceUnavailable) return true
        return selection?.isSuspended() == true
    }

    override fun isVirtual(): Boolean {
        return virtual
    }

    override fun getOdds(): Double {
        return selection?.price ?: 0.0
    }

    override fun getCurrencyCode(): String? {
        return awayTeamName
    }

    override fun getMarketName(): String? {
        return selection?.let { sel ->
            if (sel.betRef.isEmpty()) sel.selectionId else sel.betRef
        }
    }

    override fun getEventId(): String? {
        return eventId
    }

    override fun getEventName(): String? {
        return eventName
    }

    override fun getEachWay(): Boolean? {
        return liveNow
    }

    override fun isLive(): Boolean {
        return selection != null
    }

    override fun getSelectionLabel(): String? {
        return homeTeamName
    }

    /**
     * Resolution example: with eventName null, home "A" and away "B" the result is "A - B"; with
     * only home "A" it is "A"; with all three null it is "".
     */
    fun getEventTitle(): String {
        if (eventName != null) return eventName!!
        if (homeTeamName != null) {
            return if (awayTeamName != null) {
                "$homeTeamName - $awayTeamName"
            } else {
                homeTeamName!!
            }
        }
        return ""
    }

    /**
     * The label comes from the first source that has one: the selection's market, then the
     * analytics market name, then marketTitle with the bracket text, then a non-empty marketName.
     * For example, marketTitle "Total Goals" with bracketText "2.5" gives "Total Goals [2.5]", and
     * without bracket text it gives "Total Goals".
     */
    fun getMarketLabel(): String {
        if (selection?.getMarket() != null) {
            return selection!!.getMarket()!!
        }
        analyticsData?.marketAnalyticsData?.name?.let {
            return it
        }
        if (marketTitle != null || marketName != null) {
            if (marketTitle != null) {
                val sb = MiscHelpers.newBuilderWith(marketTitle!!)
                val bt = if (bracketText.hasLength()) bracketText else ""
                if (bt.hasLength()) {
                    SerializerHelpers.appendThreeStrings(sb, " [", bt!!, "]")
                }
                return sb.toString()
            }
            if (marketName.hasLength()) {
                return marketName!!
            }
        }
        return ""
    }

    fun getSelectionName(): String {
        if (matchCombo && selectionData != null) {
            return selectionData!!.name ?: ""
        }
        return selection?.name ?: ""
    }

    /**
     * An original odd of 1 or less counts as absent and gives "", which hasOddsChanged reads as no
     * change.
     */
    fun getOriginalOddFormatted(): String {
        if (selection != null) {
            if (selection!!.originalOdd > 1)
                return OddsFormatter.instance.formatOdds(selection!!.originalOdd)
        }
        return ""
    }

    /**
     * Each branch also records price availability in priceUnavailable: a missing selection gives
     * "-", a price below 1 gives "", and a price under the territory threshold gives "-". The !!
     * on the cached configuration throws if the territory configuration has not been cached yet.
     */
    fun getPriceFormatted(): String {
        if (selection == null) {
            priceUnavailable = true
            return "-"
        }
        if (selection!!.price < 1) {
            priceUnavailable = true
            return ""
        }
        if (selection!!.price < TerritoryManager.instance.cachedConfiguration!!.thresholdOdd) {
            priceUnavailable = true
            return "-"
        }
        priceUnavailable = false
        return OddsFormatter.instance.formatOdds(selection!!.price)
    }

    /**
     * Calls getPriceFormatted, so this check also updates priceUnavailable.
     */
    fun hasValidPrice(): Boolean {
        if (selection == null) return false
        return getPriceFormatted() != "-"
    }

    // The current price is only formatted (and its availability updated) when an original odd exists
    fun hasOddsChanged(): Boolean {
        val original = getOriginalOddFormatted()
        return original.isNotEmpty() && getPriceFormatted() != original
    }

    /**
     * Equality covers every field, including the mutable priceUnavailable and formattedText. Two
     * instances can therefore stop being equal after getPriceFormatted runs on only one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SelectionViewModel) return false
        val otherS: SelectionViewModel = other
        return virtual == otherS.virtual && priceUnavailable == otherS.priceUnavailable && selection == otherS.selection && selectionData == otherS.selectionData && eventId == otherS.eventId && matchCombo == otherS.matchCombo && bracketText == otherS.bracketText && sportId == otherS.sportId && formattedText == otherS.formattedText && analyticsData == otherS.analyticsData && marketSuspended == otherS.marketSuspended && marketTitle == otherS.marketTitle && marketName == otherS.marketName && marketType == otherS.marketType && eventSuspended == otherS.eventSuspended && liveNow == otherS.liveNow && eventName == otherS.eventName && homeTeamName == otherS.homeTeamName && awayTeamName == otherS.awayTeamName && triggerPoint == otherS.triggerPoint
    }

    /**
     * Hashes the same fields that equals compares, combined with the usual 31 multiplier; any
     * field added to equals must also be added here to keep the two consistent.
     */
    override fun hashCode(): Int {
        var result = Objects.hashCode(selection)
        result = 31 * result + Objects.hashCode(selectionData)
        result = 31 * result + Objects.hashCode(virtual)
        result = 31 * result + Objects.hashCode(eventId)
        result = 31 * result + Objects.hashCode(priceUnavailable)
        result = 31 * result + Objects.hashCode(matchCombo)
        result = 31 * result + Objects.hashCode(bracketText)
        result = 31 * result + Objects.hashCode(sportId)
        result = 31 * result + Objects.hashCode(formattedText)
        result = 31 * result + Objects.hashCode(analyticsData)
        result = 31 * result + Objects.hashCode(marketSuspended)
        result = 31 * result + Objects.hashCode(marketTitle)
        result = 31 * result + Objects.hashCode(marketName)
        result = 31 * result + Objects.hashCode(marketType)
        result = 31 * result + Objects.hashCode(eventSuspended)
        result = 31 * result + Objects.hashCode(liveNow)
        result = 31 * result + Objects.hashCode(eventName)
        result = 31 * result + Objects.hashCode(homeTeamName)
        result = 31 * result + Objects.hashCode(awayTeamName)
        result = 31 * result + Objects.hashCode(triggerPoint)
        return result
    }
}
