/*
 * Works out accumulator bonus results by turning bet receipts, the user's placed bets and the live
 * betslip into AccaBonusInfoDto requests and passing them to a JavaScript calculation engine
 * through CustomCalculationJavascript. Before building a request, the receipt and betslip paths
 * turn away bonus abusers and ineligible bets: live legs when the config has no eventStatus,
 * way-system legs when flexible eligibility is off, and flex bets. Only default-type legs are
 * kept. lastAccaBonusInfo, lastAccaBonusResult and resultValid remember the single most recent
 * successful calculation, so an identical bet can skip the engine. accaBonusCache keeps results
 * per bet id. Each path registers an engine user before calculating, and cleanUp removes it and
 * releases the engine once no users remain.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.logging.Logger3
import com.selrinix.sportsbook.betslip.model.BetslipUserAttributes
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.CurrencyFormatter
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import common.helpers.stateInScope
import common.enums.BetslipBonusTokenType
import common.enums.Currency
import common.enums.CurrencyExchangeType
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusBetDto
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusBetLegDto
import gr.valdelor.sportsbook.models.betslipBonus.accabonus.AccaBonusInfoDto
import gr.valdelor.sportsbook.viewModels.BetslipLegState
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AccaBonusHelper(
    private val customCalculationJavascript: CustomCalculationJavascript,
    private val dispatcherProvider: DispatcherProvider,
    private val localConfiguration: TerritoryManager,
    private val currencyFormatter: CurrencyFormatter,
    private val userHelper: SbCasinoUserHelper
) {
    /**
     * SupervisorJob keeps one failed child from cancelling the scope's other jobs, and the
     * single-thread dispatcher runs launched work one job at a time.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())
    /**
     * Holds the request behind lastAccaBonusResult, and is compared with == against new requests
     * to decide whether the engine must run again. It is cleared whenever a request is rejected,
     * so a later identical request cannot reuse an outdated result.
     */
    private var lastAccaBonusInfo: AccaBonusInfoDto? = null
    private var lastAccaBonusResult : AccaBonusResultModel? = null
    /**
     * Starts true and turns false after any failed calculation. While it is false, the reuse
     * checks in getAccaBonusReceipt and getAccaBonusForBetslip fail and the engine runs again,
     * even when the bets match.
     */
    private var resultValid = true

    /**
     * Only getAccaBonusForBetslip stores its job here. The my-bets, cleanup, betslip and banker
     * paths all cancel whatever job is stored before they continue.
     */
    private var calculationJob : Job? = null
    /**
     * Keyed by bet id. A key stored with a null value still counts as present, so
     * calculateAccaBonusForMyBets returns that null instead of recalculating.
     */
    private val accaBonusCache = mutableMapOf<String, AccaBonusResultModel?>()

    /**
     * Exposes each configuration state's customerConfig as a flow that lives in this helper's
     * scope.
     */
    val accaConfigFlow = localConfiguration.configurationStateFlow.stateInScope(coroutineScope) { it.customerConfig }

    /**
     * For each bet id, returns the cached value if the key exists, and otherwise awaits an async
     * engine result. An id whose calculation fails is left out of both the result and the cache,
     * so it is tried again on the next call. For example, with A cached, B succeeding and C
     * failing, the call returns {A, B}.
     */
    suspend fun calculateAccaBonusForMyBets(bonusList: Map<String, AccaBonusInfoDto>): Map<String, AccaBonusResultModel?> {
        calculationJob?.cancel()
        Logger3.logError("Acca bonus My bets")
        val data = mutableMapOf<String, AccaBonusResultModel?>()
        bonusList.forEach { i ->
            if(accaBonusCache.containsKey(i.key).not()){
                val b = customCalculationJavascript.calculateAccaBonusAsync(i.value)
                if(b is CustomCalculationJavascript.CalculationResult.Success){
                    data[i.key] = b.value
                }
            } else {
                data[i.key] = accaBonusCache[i.key]
            }
        }
        accaBonusCache.putAll(data)
        return data
    }

    /**
     * On success, records obj and its result as the latest pair and marks them valid. On failure,
     * it only clears resultValid, leaving the previous info and result in place.
     */
    suspend fun calculateAccaBonusSync(obj: AccaBonusInfoDto): AccaBonusResultModel?{
        val result = customCalculationJavascript.calculateAccaBonusSync(obj)
        if(result is CustomCalculationJavascript.CalculationResult.Success) {
            resultValid = true
            val data = result.value
            lastAccaBonusInfo = obj
            lastAccaBonusResult = data
            return data
        }
        resultValid = false
        return null
    }

    /**
     * Removes this user from the engine's user set straight away. The release check is queued on
     * the single-thread dispatcher and frees the engine only if it is initialized and no other
     * user has registered by then.
     */
    fun cleanUp(activeUser : AccaBonusEngineUsers) {
        calculationJob?.cancel()
        customCalculationJavascript.engineUsers.remove(activeUser.toJsEngineUser())
        Logger3.logError("Acca bonus cleanup ${activeUser.name}")
        coroutineScope.launch(dispatcherProvider.singleThreadDispatcher() ) {
            if (customCalculationJavascript.engineUsers.isEmpty() && customCalculationJavascript.initialized) {
                customCalculationJavascript.releaseJSEngine()
            }
        }
    }

    /**
     * Reads the cached configuration on every call and may be null. For that reason the callers
     * compare with == false and == true, which treat a missing config as "no restriction".
     */
    private fun getAccaBonusConfig() = localConfiguration.getCachedConfiguration()?.accaBonusConfig

    /**
     * Returns null for a null receipt, for a receipt carrying flexBetData, or when any part breaks
     * the live or way-system rule. Otherwise it builds the request from the receipt's returns,
     * stake and bet type.
     */
    private fun buildAccaBonusInfo(receipt: BetslipReceiptDto?): AccaBonusInfoDto? {
        return receipt?.let { rec ->
            rec.parts.forEach { i ->
                val hasLiveOrInPlay = i.isLive || i.isInPlay
                // The let wrapper means this rule only applies when a config exists. With no
                // config at all, live and in-play parts are accepted.
                if ((getAccaBonusConfig()?.let { it.eventStatus == null } == true) && hasLiveOrInPlay) {
                    // Because forEach is inline, this return exits buildAccaBonusInfo itself, not
                    // just the current iteration.
                    return null
                }
                if ((getAccaBonusConfig()?.isFlexibleEligibilityEnabled == false) && i.legType == LEG_TYPE_WAY_SYSTEM) {
                    return null
                }
            }

            if(rec.flexBetData == null) {
                // Only LEG_TYPE_DEFAULT parts become legs. For example, part types [0, 1, 0] give
                // two legs. A way-system part can only reach this point when flexible eligibility
                // is enabled or the config is missing.
                val legs = rec.parts.map { value ->
                    when (value.legType) {
                        LEG_TYPE_DEFAULT -> AccaBonusBetLegDto(
                            value.selectionPrice,
                            value.ardSportId,
                            value.leagueId,
                            value.marketTypeId,
                            value.isLive,
                            value.zoneId
                        )
                        else -> null
                    }
                }.mapNotNull { it }
                val b = AccaBonusBetDto(
                    rec.potentialReturns,
                    rec.totalAmount,
                    rec.betType,
                    legs
                )
                // The config passed here may be null when no configuration is cached.
                return AccaBonusInfoDto(b, getAccaBonusConfig(), getStakeDecimals())
            }
            return null
        }
    }

    /**
     * Reuses the latest result when the new request's bet equals the last one and the result is
     * valid and non-null. Otherwise it registers the ACCA_RECEIPT engine user and calculates
     * synchronously. Either way, the result is stored under the receipt's betId when one exists.
     */
    suspend fun getAccaBonusReceipt(receipt: BetslipReceiptDto?): AccaBonusResultModel? {

        // Clearing the last request means that no later call can match it and reuse a result from
        // before this rejection.
        if(isBonusAbuser()) {
            lastAccaBonusInfo = null
            return null
        }

        val receiptDto = buildAccaBonusInfo(receipt)
        if(receiptDto == null){
            lastAccaBonusInfo = null
            return null
        }

        val bets = receiptDto.bet
        val lastBets = lastAccaBonusInfo?.bet
        val data = lastAccaBonusResult
        if(bets == lastBets && data != null && resultValid) {
            receipt?.betId?.let { bet-> accaBonusCache[bet] = data}
            return data
        }
        customCalculationJavascript.addEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_RECEIPT)
        Logger3.logError("Acca bonus receipt")
        val data02 = calculateAccaBonusSync(receiptDto)
        // Stores lastAccaBonusResult rather than data02, so on failure the previously recorded
        // result is written under this betId.
        receipt?.betId?.let { betId ->
            accaBonusCache[betId] = lastAccaBonusResult
        }
        return data02
    }

    /**
     * Recursive: a leg counts as live if it is live itself or if any superkombi item nested at any
     * depth is live.
     */
    private fun hasLiveLeg(value: BetslipLegState): Boolean {
        if (value.superkombiLegItems.any { i -> hasLiveLeg(i) }) {
            return true
        }
        return value.betslipLeg.isLive
    }
    private fun containsLiveLeg(legs: List<BetslipLegState>): Boolean {
        return legs.any { hasLiveLeg(it) }
    }

    /**
     * Receipts without a betId are skipped. Because the map is built with toMap, duplicate betIds
     * keep the last receipt. Ineligible receipts, whose request is null, are filtered out and
     * appear in neither the result nor the cache. Failed calculations are stored as null in both.
     * Since each call goes through calculateAccaBonusSync, the "last" fields end up describing the
     * final receipt processed.
     */
    suspend fun getAccaBonusReceiptWithBanker(receipts: ArrayList<BetslipReceiptDto>): Map<String,AccaBonusResultModel?> {
        if(isBonusAbuser()) {
            lastAccaBonusInfo = null
            return emptyMap()
        }

        val list = mutableMapOf<String,AccaBonusResultModel?>()
        val receiptDtoList = receipts.mapNotNull { value -> value.betId?.let { it to buildAccaBonusInfo(value) }}.toMap()

        Logger3.logError("Acca bonus receipt bankers")
        receiptDtoList.entries.asSequence()
            .filter{value->
                value.value!= null
            }.forEach { value->
                val data = value.value?.let { info ->
                   calculateAccaBonusSync(info)
                }
                list[value.key] = data
                accaBonusCache[value.key] = data
            }
        return list
    }

    /**
     * The abuser check only runs when isDispatch is true. The requests are built on the default
     * dispatcher and then handed to calculateAccaBonusForMyBets, which also fills accaBonusCache.
     */
    suspend fun getAccaBonusWhenAvailable(bets : BetsDto?, isDispatch: Boolean): Map<String,AccaBonusResultModel?> {
        if(isDispatch){
            if (isBonusAbuser()) {
                return emptyMap()
            }
        }
        val accaBonusData = withContext(dispatcherProvider.defaultDispatcher) {
            bets ?: return@withContext emptyMap()

        // A bet maps to null if any of these holds: it has fewer than 2 legs, more than one line,
        // a token type not allowed for the bonus, a way-system leg while flexible eligibility is
        // disabled, flexBetData, or no betType.
        val accaBonusList = bets.bets.associate { bt ->
            bt.betId to if (bt.legs.size < 2 || bt.numOfLines > 1) {
                null
            } else {
                if(!BetslipBonusTokenType.fromId(bt.betAmountType).inAccaBonusAllowedTokens(localConfiguration.getCachedConfiguration())) {
                    null
                } else {
                    if ((getAccaBonusConfig()?.isFlexibleEligibilityEnabled == false) && bt.legs.any { i -> i.comboLegType == LEG_TYPE_WAY_SYSTEM }) {
                        null
                    } else {
                        // Unlike buildAccaBonusInfo, a missing config counts here as a null
                        // eventStatus, so in-play bets are also rejected when no config is cached.
                        if ((getAccaBonusConfig()?.eventStatus == null && bt.isInPlay) || bt.flexBetData != null) {
                            null
                        } else {
                            bt.betType?.let { betTp ->

                                val legs = bt.legs.asSequence().map { value ->
                                    when (value.comboLegType) {
                                        LEG_TYPE_DEFAULT -> AccaBonusBetLegDto(
                                            value.selectionPrice,
                                            value.ardSportId,
                                            value.leagueId,
                                            value.marketTypeId,
                                            value.isLive == true,
                                            value.zoneId
                                        )
                                        else -> null
                                    }
                                }.filter { value -> value!= null }.map { value -> value as AccaBonusBetLegDto }.toList()

                                // The stake prefers the alternative-currency amount converted from
                                // the secondary to the default currency, then totalAmount.amount,
                                // then totalAmountValue. Potential returns below are taken without
                                // conversion.
                                val a = bt.totalAmount?.alternativeCurrencyAmount?.let { v->
                                    currencyFormatter.convertAmount(
                                        v.toDouble(),
                                        CurrencyExchangeType.SECONDARY_TO_DEFAULT_EXCHANGE
                                    )
                                } ?: bt.totalAmount?.amount ?: bt.totalAmountValue
                                val b = bt.potentialReturns?.amount ?: bt.potentialReturnsValue

                                val c = bt.potentialReturns?.currencyCode
                                val d = AccaBonusBetDto(b, a, betTp, legs)

                                // A bet settled before accaFlexibilityStartDate loses flexible
                                // eligibility, and a settledAt of 0 counts as unsettled. For
                                // example, with a start of 1000, settledAt 500 gives false, while
                                // settledAt 0 keeps the config value.
                                val startDate: Long? = getAccaBonusConfig()?.accaFlexibilityStartDate
                                var allowFlexible = getAccaBonusConfig()?.isFlexibleEligibilityEnabled?: false
                                if(startDate != null && bt.settledAt != 0L && bt.settledAt < startDate) {
                                    allowFlexible = false
                                }

                                AccaBonusInfoDto(d, getAccaBonusConfig()?.let { value ->
                                    val territoryFormatingConfig = currencyFormatter.getFormattingConfiguration(Currency.SECONDARY)
                                    // maxPayout is converted from the default to the secondary
                                    // currency only when secondary formatting is enabled with a
                                    // positive exchange rate and the bet's returns are in the
                                    // secondary currency.
                                    val maxPayout =
                                        if(territoryFormatingConfig.enabled && territoryFormatingConfig.exchangeRate > 0) {
                                           if(Currency.fromCurrencyCode(localConfiguration, c) == Currency.SECONDARY){
                                               currencyFormatter.convertAmount(value.maxPayout, CurrencyExchangeType.DEFAULT_TO_SECONDARY_EXCHANGE)
                                            } else { value.maxPayout }
                                        } else { value.maxPayout }

                                    // The config object is passed through unchanged unless the
                                    // flexible flag or maxPayout differs, in which case a copy
                                    // with both values overridden is used.
                                    if(allowFlexible == value.isFlexibleEligibilityEnabled && maxPayout == value.maxPayout){
                                        value
                                    } else {
                                        value.copy(maxPayout = maxPayout, isFlexibleEligibilityEnabled = allowFlexible)
                                    }
                                }, getStakeDecimals())
                            }
                        }
                    }
                }
            }
            }.filter{value->
                value.value!= null
            }
            // The filter above removes every null request, which is what the cast to a non-null
            // map in the return statement depends on.
            return@withContext accaBonusList
        }
        // Registered even when no bet is eligible, in which case the map passed on is empty.
        customCalculationJavascript.addEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_MYBETS)
        return calculateAccaBonusForMyBets(accaBonusData as Map<String, AccaBonusInfoDto>)
    }

    /**
     * The result comes through showAccaBonus, not a return value. Rejected requests call it with
     * null immediately. A reusable result is delivered synchronously on the caller's thread. A
     * fresh calculation is delivered later on the main dispatcher.
     */
    fun getAccaBonusForBetslip(
        betslipViewModel: BetslipViewModel?,
        betAmount: Double?,
        showAccaBonus: (AccaBonusResultModel?) -> Unit
    ) {
        if(isBonusAbuser()) {
            lastAccaBonusInfo = null
            showAccaBonus(null)
            return
        }

        val accaBonusInfo = betslipViewModel?.let { state ->
            val betsByTab = state.betsByTab
            val legs = state.legs
            (betAmount ?: state.totalWinnings).let { bt ->

                if (!state.hasAccaBonusConfig() || bt < 0.0) {
                    // Only negative amounts are rejected. Zero goes on to calculation.
                    return@let null
                }

                if(getAccaBonusConfig()?.let { it.eventStatus == null } == true) {
                    if (containsLiveLeg(legs)) {
                        return@let null
                    }
                }

                if((getAccaBonusConfig()?.isFlexibleEligibilityEnabled == false) && legs.isNotEmpty()) {
                    if (legs.any { leg -> leg.betslipLeg.legType == LEG_TYPE_WAY_SYSTEM }) {
                        return@let null
                    }
                }

                // A selected flex bet on the first bet of tab 2 excludes the whole betslip.
                if( betsByTab[2] != null && betsByTab[2]?.firstOrNull()?.bet?.flexBetData?.isSelected == true) {
                    return@let null
                }

                // Determine bet slip state and betType
                val betslipState = if (state.legCount == 1) betsByTab[1]?.firstOrNull() else betsByTab[2]?.firstOrNull()

                val betType = betslipState?.bet?.betType
                if (betslipState == null || betType == null) {
                    return@let null
                }

                // Map legs for AccaBonus
                val legsList = state.legs.mapNotNull { leg ->
                    when (leg.betslipLeg.legType) {
                        LEG_TYPE_DEFAULT -> AccaBonusBetLegDto(
                            leg.betslipLeg.selectionPrice,
                            leg.betslipLeg.ardSportId,
                            leg.betslipLeg.leagueId,
                            leg.betslipLeg.marketTypeId,
                            leg.betslipLeg.isLive,
                            leg.betslipLeg.zoneId
                        )

                        else -> null
                    }
                }

                val b = AccaBonusBetDto(
                    bt,
                    betslipState.amount,
                    betType,
                    legsList
                )
                AccaBonusInfoDto(b, getAccaBonusConfig(), getStakeDecimals())
            }
        }

        if (accaBonusInfo == null) {
            lastAccaBonusInfo = null
            showAccaBonus(null)
            return
        }

        val bets = accaBonusInfo.bet
        val lastBets = lastAccaBonusInfo?.bet
        val data = lastAccaBonusResult
        // Unlike the receipt path, data isn't null-checked here. resultValid is only true with a
        // matching last request after a successful calculation has stored that request's result.
        if(bets == lastBets && resultValid) { showAccaBonus(data); return }
        customCalculationJavascript.addEngineUser(CustomCalculationJavascript.JsEngineUsers.ACCA_BETSLIP)
        Logger3.logError("Acca bonus betslip")
        // Cancelling first means that only the newest request can update the "last" fields and
        // reach the callback.
        calculationJob?.cancel()
        calculationJob = coroutineScope.launch {
            val result = customCalculationJavascript.calculateAccaBonusAsync(accaBonusInfo)

            // On failure the callback isn't called at all. Only resultValid changes, which forces
            // a recalculation next time.
            if(result !is CustomCalculationJavascript.CalculationResult.Success){
                resultValid = false
                return@launch
            }

            resultValid = true
            val data02 = result.value
            lastAccaBonusInfo = accaBonusInfo
            lastAccaBonusResult= data02

            withContext(dispatcherProvider.mainDispatcher) {
                showAccaBonus(data02)
            }
        }
    }

    /**
     * Builds one request per single-line bet on tab 3, keyed by bet type name, with an empty
     * string when the type is missing. Duplicate names keep the last entry. Results arrive as a
     * map through showAccaBonus on the main dispatcher.
     */
    private fun getAccaBonusWithBankerWhenAvailable(
        betslipViewModel: BetslipViewModel?,
        betAmount: Double?,
        showAccaBonus: (Map<String,AccaBonusResultModel?>?) -> Unit
    ) {

        if(isBonusAbuser()) {
            lastAccaBonusInfo = null
            showAccaBonus(null)
            return
        }

        val bankers = mutableMapOf<String, AccaBonusResultModel?>()
        val accaMapData = betslipViewModel?.let { state ->
            val betsByTab = state.betsByTab
            (betAmount ?: state.totalWinnings).let { bt->

                if (!state.hasAccaBonusConfig() || bt < 0.0) {
                    return@let null
                }

                val bankerBets = betsByTab[3]?.filter { value-> value.bet?.numOfLines == 1 }

                bankerBets?.associate { bet ->
                    val betTypeName = bet.bet?.betType ?: ""

                    // A bet whose type matches the first bet of tab 2 uses every leg on the slip.
                    // Any other bet uses only its own legs from getLegsForBet.
                    val legs = if (betTypeName == betsByTab[2]?.firstOrNull()?.bet?.betType) {
                        state.legs
                    } else {
                        state.getLegsForBet(bet)
                    }

                    if ((getAccaBonusConfig()?.isFlexibleEligibilityEnabled == false) && legs.isNotEmpty()) {
                        if (legs.any { leg -> leg.betslipLeg.legType == LEG_TYPE_WAY_SYSTEM }) {
                            // This exits the outer let, not associate, so one way-system leg
                            // rejects the whole banker map and the callback receives null.
                            return@let null
                        }
                    }

                    // A live leg only nulls this bet's entry, and that entry is later skipped
                    // rather than calculated.
                    if (getAccaBonusConfig()?.eventStatus == null && containsLiveLeg(legs)) return@associate betTypeName to null

                    val legsList = legs.mapNotNull { leg ->
                        when (leg.betslipLeg.legType) {
                            LEG_TYPE_DEFAULT -> AccaBonusBetLegDto(
                                leg.betslipLeg.selectionPrice,
                                leg.betslipLeg.ardSportId,
                                leg.betslipLeg.leagueId,
                                leg.betslipLeg.marketTypeId,
                                leg.betslipLeg.isLive,
                                leg.betslipLeg.zoneId
                            )
                            else -> null
                        }
                    }

                    val b = AccaBonusBetDto(
                        bt,
                        bet.amount,
                        betTypeName,
                        legsList
                    )

                    betTypeName to AccaBonusInfoDto(b, getAccaBonusConfig(), getStakeDecimals())
                } ?: emptyMap()
            }
        }

        if (accaMapData == null) {
            lastAccaBonusInfo = null
            showAccaBonus(null)
            return
        }

        calculationJob?.cancel()
        Logger3.logError("Acca bonus bankers")
        // This job isn't stored in calculationJob and doesn't touch the "last" fields or
        // accaBonusCache. Failed calculations are simply missing from the bankers map.
        coroutineScope.launch {
            accaMapData.asSequence().filter { value->
                value.value!=null
            }.forEach { e ->
                val result = customCalculationJavascript.calculateAccaBonusAsync(e.value!!)
                if(result is CustomCalculationJavascript.CalculationResult.Success){
                    bankers[e.key] = result.value
                }
            }

            withContext(dispatcherProvider.mainDispatcher) {
                showAccaBonus(bankers)
            }
        }
    }

    /**
     * Falls back to 2 decimals when there is no cached betslip configuration.
     */
    private fun getStakeDecimals(): Int =
        localConfiguration.getCachedConfiguration()?.betslipConfiguration?.maximumStakeDecimals ?: 2

    /**
     * The result depends only on the cached configuration, not on the receiver.
     */
    private fun BetslipViewModel.hasAccaBonusConfig(): Boolean =
        localConfiguration.getCachedConfiguration()?.accaBonusConfig != null

    /**
     * Null user attributes are treated as an empty set, meaning not an abuser.
     */
    private fun isBonusAbuser(): Boolean {
        return (userHelper.betslipUserAttributes ?: emptySet()).contains(BetslipUserAttributes.BONUS_ABUSER)
    }

    companion object {
        private const val LEG_TYPE_DEFAULT = 0
        private const val LEG_TYPE_WAY_SYSTEM = 1

        /**
         * When isDispatch is set and the slip has banker legs, both the banker and the single-bet
         * paths run, each reporting through its own callback. A slip on tab 3 runs only the banker
         * path. Every other case, including a null view model, goes to getAccaBonusForBetslip,
         * which reports null when given no view model.
         */
        fun dispatchAccaBonusCalculation(
            viewModel: AccaBonusHelper,
            betslipViewModel: BetslipViewModel?,
            betAmount: Double? = null,
            showAccaBonus: (AccaBonusResultModel?) -> Unit,
            showMultipleAccaBonus: (Map<String,AccaBonusResultModel?>?) -> Unit,
            isDispatch: Boolean = false) {

            val hasBankers = betslipViewModel?.legs?.any { value -> value.betslipLeg.isBanker } ?: false

            if (isDispatch && hasBankers && betslipViewModel != null) {
                viewModel.getAccaBonusWithBankerWhenAvailable(betslipViewModel, betAmount, showMultipleAccaBonus)
                viewModel.getAccaBonusForBetslip(betslipViewModel, betAmount, showAccaBonus)
            } else if(betslipViewModel?.betslipState?.tabId == 3) {
                viewModel.getAccaBonusWithBankerWhenAvailable(betslipViewModel, betAmount, showMultipleAccaBonus)
            } else {
                viewModel.getAccaBonusForBetslip(betslipViewModel, betAmount, showAccaBonus)
            }
        }
    }
}
