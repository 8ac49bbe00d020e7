/*
 * Computes bet builder booster results for my-bets lists, betslip receipts and the live bet
 * builder by combining a territory booster config with a mapped bet into a BetBuilderBoosterDto
 * and passing it to the JavaScript calculation engine. Before each engine call the caller
 * registers itself as an engine user, and cleanUp removes that user and releases the engine once
 * no users remain. Receipt and bet builder results are cached per campaign id, falling back to the
 * last dto and result, so a repeated identical bet can skip the engine. Per-event configs from the
 * territory flow drive article URLs, winnings percentages and badge visibility.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.logging.logDebug
import com.selrinix.sportsbook.model.event.EventStatusEnum
import com.selrinix.sportsbook.network.model.BetBuilderBoosterConfigDto
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.TerritoryManager
import common.helpers.findBoosterConfig
import common.helpers.stateInScope
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript.CalculationResult
import gr.valdelor.sportsbook.helpers.CustomCalculationJavascript.JsEngineUsers
import gr.valdelor.sportsbook.models.BetsDto
import gr.valdelor.sportsbook.models.betslip.BetslipReceiptDto
import gr.valdelor.sportsbook.models.betslipBonus.BetBuilderBoosterResult
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterAdditionalOptionsDto
import gr.valdelor.sportsbook.models.betslipBonus.betbuilderbooster.BetBuilderBoosterDto
import gr.valdelor.sportsbook.viewModels.BetBuilderLegState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BetBuilderBoosterHelper(
    private val customCalculationJavascript: CustomCalculationJavascript,
    private val dispatcherProvider: DispatcherProvider,
    private val betBuilderBoosterMapper: BetBuilderBoosterMapper,
    private val localConfiguration: TerritoryManager,
) {
    /**
     * The SupervisorJob keeps one failed child from cancelling the scope, and the single-thread
     * dispatcher runs the engine release checks in cleanUp one at a time.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.singleThreadDispatcher())
    /**
     * Keys each booster config by its event id, and associateBy keeps the last config when two
     * share an id. The value is null when the territory or its config list is null.
     */
    private val betBuilderBoosterConfigs: StateFlow<Map<Long, BetBuilderBoosterConfigDto>?> =
        localConfiguration.configurationStateFlow.stateInScope(
            coroutineScope = scope,
            transform = { territory -> territory?.betBuilderBoosterConfigs?.associateBy { it.eventId } },
        )
    // Fallback caches, used when there is no campaign id or no entry for it
    private var lastDto: BetBuilderBoosterDto? = null
    /**
     * Paired with lastDto, this is what isSameBet and every fallback return read when the campaign
     * has no cached entry.
     */
    private var lastResult: BetBuilderBoosterResult? = null
    // Per-campaign caches
    private val dtoByKey = mutableMapOf<String, BetBuilderBoosterDto?>()
    /**
     * Written only by the bet builder path. dtoByKey can hold null after a failed eligibility
     * check, which makes isSameBet fall back to lastDto.
     */
    private val resultByKey = mutableMapOf<String, BetBuilderBoosterResult?>()
    /**
     * Filled only by the my-bets path and never cleared here, so a result computed for an id is
     * reused for as long as this helper lives.
     */
    val cachedResults = mutableMapOf<String, BetBuilderBoosterResult?>()

    /**
     * The user is removed at once, but the emptiness check runs later on the scope, so a user
     * added in between keeps the engine alive.
     */
    fun cleanUp(activeUser: JsEngineUsers) {
        customCalculationJavascript.engineUsers.remove(activeUser)
        logDebug("BB booster cleanup ${activeUser.name}")
        scope.launch(dispatcherProvider.singleThreadDispatcher()) {
            if (customCalculationJavascript.engineUsers.isEmpty() && customCalculationJavascript.initialized) {
                customCalculationJavascript.releaseJSEngine()
            }
        }
    }

    /**
     * Ids already present are served from cachedResults, even a cached null, because containsKey
     * is used. For example, a first call with ids A and B computes both, and a later call with A
     * and C reuses A and computes only C.
     */
    suspend fun getBetBuilderBooster(myBets: BetsDto?): Map<String, BetBuilderBoosterResult?> {
        val dtoMap = withContext(dispatcherProvider.defaultDispatcher){
            myBets.betsToBetBuilderBoosterMap(this@BetBuilderBoosterHelper)
        }
        val results = mutableMapOf<String, BetBuilderBoosterResult?>()
        customCalculationJavascript.addEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_MYBETS)
        dtoMap.forEach { (id, dto) ->
            if(!cachedResults.containsKey(id)){
                val result = customCalculationJavascript.calculateBetBuilderBoosterAsync(dto)
                results[id] = result.unwrapResult()
            }else{
                results[id] = cachedResults[id]
            }
        }
        cachedResults.putAll(results)

        return results
    }

    /**
     * Returns null when no config matches the campaign or the receipt cannot be mapped. This path
     * only reads the caches the bet builder path writes, so it matches against the last bet
     * builder dto.
     */
    suspend fun getBetBuilderBooster(receipt: BetslipReceiptDto): BetBuilderBoosterResult? {
        val campaignId = BoosterPromotionLookup.campaignIdFromReceipt(receipt)
        val config = localConfiguration.findBoosterConfig(campaignId) ?: return null
        val betBuilderBoosterBet = betBuilderBoosterMapper.toBetBuilderBoosterBetFromReceipt(receipt) ?: return null

        val maximumStakeDecimals =
            localConfiguration.getCachedConfiguration().betslipConfiguration?.maximumStakeDecimals ?: 2

        val dto = BetBuilderBoosterDto(
            betBuilderBoosterBet,
            config,
            maximumStakeDecimals,
            BetBuilderBoosterAdditionalOptionsDto(isMultipleBoostCampaignsEnabled()),
        )

        val isSameDto = isSameBet(dto, campaignId)
        if (isSameDto) {
            // When the bet is unchanged, the cached result is returned without calling the engine.
            return if (campaignId != null) resultByKey[campaignId] ?: lastResult else lastResult
        }

        customCalculationJavascript.addEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_RECEIPT)
        val calculation = customCalculationJavascript.calculateBetBuilderBoosterAsync(dto)
        val result = calculation.unwrapResult()

        // A failed calculation falls back to the campaign's cached result, then to lastResult.
        return when {
            result != null -> {
                result
            }
            campaignId != null -> resultByKey[campaignId] ?: lastResult
            else -> lastResult
        }
    }

    /**
     * Runs the eligibility check first. The full price calculation runs only when the bet is
     * eligible and isForoncePriceCalculation is set, and every successful outcome is cached under
     * both lastDto and lastResult and, when present, the campaign id.
     */
    suspend fun getBetBuilderBooster(
        betBuilderData: BetBuilderLegState?,
        isForoncePriceCalculation: Boolean,
    ): BetBuilderBoosterResult? {
        val campaignId = BoosterPromotionLookup.campaignIdFromBetBuilder(betBuilderData)
        val config = localConfiguration.findBoosterConfig(campaignId) ?: return null
        val betBuilderBoosterBet =
            betBuilderBoosterMapper.toBetBuilderBoosterBetFromViewModel(betBuilderData) ?: return null

        val maximumStakeDecimals =
            localConfiguration.getCachedConfiguration().betslipConfiguration?.maximumStakeDecimals ?: 2
        val dto = BetBuilderBoosterDto(
            betBuilderBoosterBet,
            config,
            maximumStakeDecimals,
            BetBuilderBoosterAdditionalOptionsDto(isMultipleBoostCampaignsEnabled()),
        )

        val isSameDto = isSameBet(dto, campaignId)
        if (isSameDto) {
            val cachedResult = if (campaignId != null) resultByKey[campaignId] ?: lastResult else lastResult
            val bet = dto.bet
            // A positive stake that previously got no bonus is evaluated again
            val bonusAmountIsZeroForStake = bet != null && bet.stake > 0.0 && cachedResult?.bonusAmount == 0.0
            // The cache is reused only when both the bet and the cached result exist. For example,
            // stake 10.0 with a cached bonusAmount of 0.0 forces a new calculation.
            if (bet != null && cachedResult != null && !bonusAmountIsZeroForStake) {
                return if (campaignId != null) resultByKey[campaignId] ?: lastResult else lastResult
            }
        }

        customCalculationJavascript.addEngineUser(JsEngineUsers.BET_BUILDER_BOOSTER_BETSLIP)
        val eligibilityResult = customCalculationJavascript
            .getBetBuilderBoosterEligibility(dto)
            .unwrapResult()

        val isEligible = eligibilityResult?.isEligible == true
        val eligibilityCriteria = eligibilityResult?.eligibilityCriteria ?: emptyMap()

        return when {
            // The calculated result is stamped with the eligibility data and campaign id before
            // caching. A failed calculation falls back to the cached result and leaves the caches
            // untouched.
            isEligible && isForoncePriceCalculation -> {
                val calculationResult =
                    customCalculationJavascript.calculateBetBuilderBoosterAsync(dto)
                calculationResult.unwrapResult()?.copy(
                    isEligible = true,
                    eligibilityCriteria = eligibilityCriteria,
                    campaignId = campaignId,
                )?.also { result ->
                    lastDto = dto
                    lastResult = result
                    if (campaignId != null) {
                        dtoByKey[campaignId] = dto
                        resultByKey[campaignId] = result
                    }
                } ?: if (campaignId != null) resultByKey[campaignId] ?: lastResult else lastResult
            }

            // Covers bets that are not eligible and eligible bets without price calculation, where
            // the eligibility result itself becomes the cached result.
            eligibilityResult != null -> {
                eligibilityResult.copy(campaignId = campaignId).also { result ->
                    lastDto = dto
                    lastResult = result
                    if (campaignId != null) {
                        dtoByKey[campaignId] = dto
                        resultByKey[campaignId] = result
                    }
                }
            }

            else -> {
                // Clearing the dto makes the next call count as a new bet and query the engine
                // again, while the stored results stay available as the fallback.
                if (campaignId != null) {
                    dtoByKey[campaignId] = null
                    lastDto = null
                } else {
                    lastDto = null
                }
                if (campaignId != null) resultByKey[campaignId] ?: lastResult else lastResult
            }
        }
    }

    /**
     * Any outcome other than Success, such as a failure, becomes null, and callers treat that as a
     * reason to fall back.
     */
    private fun <T> CalculationResult<T>.unwrapResult(): T? {
        return if (this is CalculationResult.Success) value else null
    }

    /**
     * A non-numeric id yields an empty string, for example "abc" gives "". Otherwise the event's
     * config is tried first, then the config found for a null campaign.
     */
    fun getArticleUrl(eventId: String): String =
        eventId.toLongOrNull()?.let {
            betBuilderBoosterConfigs.value?.get(it)?.articleUrl
                ?: localConfiguration.findBoosterConfig(null)?.articleUrl
        } ?: ""

    /**
     * Parses the campaign id as a Long and looks it up in the event-keyed config map. It yields
     * null for a non-numeric id or a missing entry, and the percentage is truncated by toInt.
     */
    fun getWinningsPercentage(campaignId: String?): Int? =
        campaignId?.toLongOrNull()?.let {
            betBuilderBoosterConfigs.value?.get(it)?.winningsPercentage?.toInt()
        }


    /**
     * Only the bet is compared, not the config or decimals. With nothing cached, it returns true
     * only when the new bet is also null.
     */
    private fun isSameBet(dto: BetBuilderBoosterDto, campaignId: String?): Boolean {
        val cached = (if (campaignId != null) dtoByKey[campaignId] else null) ?: lastDto
        return cached?.bet == dto.bet
    }

    /**
     * A null event id uses the config found for a null campaign, while a non-numeric or unknown
     * event id returns false.
     */
    fun EventSelection.isBadgeEnabled(): Boolean {
        val eventId = eventId
        val config = if (eventId == null) {
            localConfiguration.findBoosterConfig(null)
        } else {
            eventId.toLongOrNull()?.let { betBuilderBoosterConfigs.value?.get(it) }
        } ?: return false

        // Without a known event status, only non-live selections are eligible
        val isEligibleForBet = config.eventStatus?.let {
            // The config's status code is matched against EventStatusEnum types. An unmatched code
            // yields null and falls through to the non-live rule.
            EventStatusEnum.entries.firstOrNull { status -> status.type == it.toInt() }?.isBBBoosterEligible(isLive)
        } ?: (isLive == false)

        // Eligibility must hold, and then each selection kind is gated by its own placement flag
        // in the config.
        return isEligibleForBet && when (this) {
            is EventSelection.PreEventDetailsPage        -> config.eventDetailsBadgeEnabled
            is EventSelection.EventCards                 -> config.eventCardBadgeEnabled
            is EventSelection.StarPlayersHome            -> config.starPlayerCardBadgeEnabled
            is EventSelection.BetOfDay                   -> config.betOfDayBadgeEnabled
            is EventSelection.BetBuilderBetOfDay         -> config.betOfDayBetBuilderBadgeEnabled
            is EventSelection.HeroCards                  -> config.heroCardsBadgeEnabled
            is EventSelection.LiveEventDetailsPage       -> config.liveDetailsBadgeEnabled
            is EventSelection.LiveOverview               -> config.liveOverviewBadgeEnabled
        }
    }

    /**
     * Returns false when the cached configuration or its booster list is missing.
     */
    fun hasBoosterConfigs(): Boolean =
        localConfiguration.getCachedConfiguration()?.betBuilderBoosterConfigs?.isNotEmpty() ?: false

    /**
     * Read on every dto build, so the flag follows the current cached configuration.
     */
    private fun isMultipleBoostCampaignsEnabled(): Boolean =
        localConfiguration.getCachedConfiguration()?.rewriteConfiguration?.isMultipleRenbeToCampaignsEnabled ?: false
}
