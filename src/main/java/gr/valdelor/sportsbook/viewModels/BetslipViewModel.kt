/*
 * Holds the view state of a betslip built from a BetslipDto, with one BetslipBetState per bet and
 * one BetslipLegState per leg; superkombi legs carry child leg states. Construction and
 * updateBetslip run the same steps. They build or reconcile the states, apply the selected bonus
 * token, index legs in updateFlags, link legs to their single bets, group bets by configured tab
 * and re-sort them by odds. The lookup maps and flags are derived from the current DTO on each
 * pass. The object passes itself to betslip.updateBetslipTabState so the slip can read the new
 * values.
 */
package gr.valdelor.sportsbook.viewModels

import androidx.lifecycle.LifecycleCoroutineScope
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.model.selection.SelectionEnhancedOddsType
import com.selrinix.sportsbook.network.model.OveraskDataDto
import com.selrinix.utils.collections.hasItems
import com.selrinix.utils.format.odds.OddsFormatter
import common.enums.BetslipBonusTokenType
import common.models.CommonSbCasinoConfiguration
import common.models.ServerConfigurationIf
import gr.valdelor.sportsbook.betslip.model.BetslipTabData
import gr.valdelor.sportsbook.betslip.ui.state.BetBuilderBoosterState
import gr.valdelor.sportsbook.helpers.BetEnhancedOddsUIModel
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.BetslipAccaBonusSummaryHelper
import gr.valdelor.sportsbook.helpers.BetslipToBetMapper
import gr.valdelor.sportsbook.models.betslip.BetslipBetDto
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslip.BetslipLegDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import kotlinx.coroutines.launch

/**
 * configuration is kept as serverConfig; when it is null, updateFlags does nothing and the
 * config-gated checks for flex bets, tabs and acca bonus fall back to off or empty.
 */
class BetslipViewModel(betslipDto: BetslipDto,
                       configuration: CommonSbCasinoConfiguration?,
                       internal val helper: BetslipToBetMapper?,
                       val betslip: BetSlip,
                       internal val resourceProvider: StringResources): com.selrinix.sportsbook.betslip.model.BetslipLegState {

    private val serverConfig: ServerConfigurationIf? = configuration
    /**
     * Replaced by updateBetslip only after countLegItemsByEvent has compared the old value with
     * the new model.
     */
    var betslipDto: BetslipDto = betslipDto
    /**
     * Set in refreshLegState when any leg's model reports isResulted.
     */
    var hasResultedBets: Boolean = false
    var hasResultedLegs: Boolean = false

    var emptyBets: Any = emptyList<Any>()
    /**
     * Bets grouped by betslipTabId, one entry per tab in the server configuration. Entries are
     * replaced but never removed, so a tab dropped from the configuration keeps its last list.
     * Tabs 1, 2 and 3 are read directly elsewhere.
     */
    val betsByTab: LinkedHashMap<Int?, MutableList<BetslipBetState>> = linkedMapOf()
    internal var betslipState: BetslipTabData? = null

    /**
     * Sum of betAmount × numOfLines for the current tab's bets, set in loadBetsByTab.
     * updateBetslip zeroes it first, so it stays 0 when the current tab has no group.
     */
    var totalStake: Float = 0f
    var totalOdds: Double = 0.0
    var totalWinnings: Double = 0.0

    var hasBonus: Boolean = false
    var isRestricted: Boolean = false
    var selectedPartTag: String? = null

    /**
     * These three flags are recomputed by updateFlags only while serverConfig is present.
     */
    var hasSuperkombi: Boolean = false
    var hasNonCombinableLegs: Boolean = false
    /**
     * Set only in updateBetslip, so it stays false after construction until the first update.
     */
    var hasGhostSelection: Boolean = false
    var hasMegaOdds: Boolean = false

    var overaskData: OveraskDataDto? = null
    /**
     * With one leg, the value goes to the first bet of tab 1. Otherwise it goes to the first bet
     * of tab 2 and, through applyAccaBonus, to tab-3 single-line bets whose betType equals that
     * bet's betType (an empty string when tab 2 is empty). Setting it before betsByTab is filled
     * updates no bet.
     */
    var accaBonusResult: AccaBonusResultModel? = null
        set(value) {
            field = value
            if (betslipDto.legs.size == 1) betsByTab[1]?.firstOrNull()?.accaBonus = value
            else {
                val multiBet = betsByTab[2]?.firstOrNull()
                multiBet?.accaBonus = value
                val betType = multiBet?.bet?.betType ?: ""
                applyAccaBonus(mapOf(betType to value))
            }
        }

    val bonusHelper = BetslipAccaBonusSummaryHelper(serverConfig, resourceProvider)
    var isUpdating = false
    /**
     * Leaf legs keyed by legId: superkombi children are indexed instead of their parent. Filled by
     * updateFlags and cleared only in updateBetslip.
     */
    val legsByLegId: LinkedHashMap<String?, BetslipLegState> = linkedMapOf()
    /**
     * Keyed by betKey; refreshLegState looks singles up here with a partTag-SGL-tab key.
     */
    val betsById: LinkedHashMap<String?, BetslipBetState> = linkedMapOf()
    /**
     * Kept in DTO order, with new bets appended on update; sortedBets holds the odds-ordered copy.
     */
    val bets: ArrayList<BetslipBetState> = arrayListOf()
    val legs: ArrayList<BetslipLegState> = arrayListOf()
    var sortedBets: List<BetslipBetState> = emptyList()
    private val legsByPartTag: LinkedHashMap<String?, BetslipLegState> = linkedMapOf()

    init {
        // With no bets or no legs, nothing is built and every collection stays empty, but the tab
        // state is still pushed below.
        if (betslipDto.bets.hasItems() && betslipDto.legs.hasItems()) {
            betslipDto.bets.forEach {
                val betViewModel = BetslipBetState(it, serverConfig, resourceProvider)
                bets.add(betViewModel)
                betsById[betViewModel.betKey] = betViewModel
            }
            // Looked up after every bet is added, so a staked single is found before any token is
            // applied.
            val originalBet = findStakedBet()
            bets.forEach {
                applyBonusToken(it, originalBet != null, originalBet?.bet?.id)
            }

            betslipDto.legs.forEach {
                val useNewIcons = serverConfig?.offersDesignConfigDto?.newIconsEnabled == true
                val legState = BetslipLegState(it, useNewIcons)
                // Builds child leg states for superkombi legs so that updateFlags can index them.
                updateSuperkombiItems(legState)
                legs.add(legState)
            }
            // Links each leg to its single bet using the current tab count from betslip.
            refreshLegState()
            loadBetsByTab()
            // Ascending betOdds order; findFirstPricedBet and getSingleLineBets read this list.
            sortedBets = bets.sortedWith(BetOddsComparator())

            updateFlags()
        }
        betslip.updateBetslipTabState(this)
    }

    override fun isEditable(): Boolean = hasGhostSelection

    /**
     * Number of child leg states of the first leg; 0 when there are no legs.
     */
    override fun getLegIndex(): Int = legs.firstOrNull()?.superkombiLegItems?.size ?: 0

    override fun getMaxLegs(): Int = legs.size

    /**
     * Reports hasNonCombinableLegs, which applyNonCombinable sets during updateFlags.
     */
    override fun isCombinable(): Boolean = hasNonCombinableLegs

    override fun getSelectedOutcome(): Int? = legs.firstOrNull()?.model?.legType

    /**
     * Reports hasMegaOdds, which is true when any childless leg, or any child, has a MEGA_ODDS
     * formatter.
     */
    override fun isLive(): Boolean = hasMegaOdds

    /**
     * Reconciles the states with a new DTO rather than rebuilding them: bet states are matched by
     * bet id and kept, while legs are matched by position in syncLegs. setLiveNotifier goes
     * through to each kept bet's setBet.
     */
    fun updateBetslip(model: BetslipDto, setLiveNotifier: Boolean) {
        val legCountOrigin = countLegItemsByEvent(betslipDto)
        val legCountNew = countLegItemsByEvent(model)
        // true when an event already on the slip now has a different number of leg items
        val shouldSubscribeToLeg = legCountNew.any {  legCountOrigin[it.key]?.let { count -> count != it.value } == true }

        betslipDto = model
        // Totals and lookup maps are cleared here because updateFlags and loadBetsByTab only add
        // to them.
        totalStake = 0f
        totalWinnings = 0.0
        betsById.clear()
        legsByPartTag.clear()
        legsByLegId.clear()

        val newBetIds = model.bets.associateBy { it.id }
        // Drops states whose bet id is absent from the new model before the rest are matched by
        // id.
        bets.removeAll { !newBetIds.containsKey(it.bet?.id) }

        val existingBetMap = bets.associateBy { it.bet.id }
        if (model.bets.hasItems()) {
            model.bets.forEach { bet ->
                val betState = if (!existingBetMap.containsKey(bet.id)) {
                    BetslipBetState(bet, serverConfig, resourceProvider).also { bets.add(it) }
                } else {
                    existingBetMap[bet.id]!!.apply {
                        setBet(bet, setLiveNotifier, !shouldSubscribeToLeg)
                    }
                }
                betsById[betState.betKey] = betState
            }
        }

        syncLegs(legs, betslipDto.legs)
        updateFlags()
        // This is set before the tab state is pushed, so that push sees the current value.
        hasGhostSelection = legs.any { legState ->
            legState.model.partCondition == PartCondition.GHOST_SELECTION.value
        }
        betslip.updateBetslipTabState(this)
        // Reapplies the bonus token to the changed bets, rechecking which single is staked.
        refreshBonusTokens()
        refreshLegState()
        loadBetsByTab()

        sortedBets = bets.sortedWith(BetOddsComparator())
    }

    // Updates existing leg states in place by position, adding new ones and dropping removed legs
    private fun syncLegs(localLegs: MutableList<BetslipLegState>, newLegs: List<BetslipLegDto?>) {
        if (newLegs.isEmpty()) {
            localLegs.clear()
            return
        }

        // Legs whose legId is gone are removed only when the local list is longer: local [A, B, C]
        // with new [A, C] becomes [A, C].
        if (localLegs.size > newLegs.size) {
            localLegs.removeAll {
                it.model.legId !in newLegs.map { leg -> leg?.legId}
            }
        }

        newLegs.forEachIndexed { index, leg ->
            if(leg != null) {
                if (index >= localLegs.size)  {
                    val useNewIcons = serverConfig?.offersDesignConfigDto?.newIconsEnabled == true
                    localLegs.add(BetslipLegState(leg, useNewIcons).also { updateSuperkombiItems(it) })
                } else {
                    val betslipLegState = localLegs[index]
                    val useNewIcons = serverConfig?.offersDesignConfigDto?.newIconsEnabled == true
                    // updateLive runs before the model is replaced, and only when the state still
                    // has the same legId.
                    if (leg.legId?.equals(betslipLegState.model.legId) == true) betslipLegState.updateLive(leg.selectionPrice)
                    betslipLegState.model = leg
                    // Cleared because updateFlags refills legIds and nonCombinable from the new
                    // model.
                    betslipLegState.legIds.clear()
                    betslipLegState.nonCombinable = false
                    betslipLegState.legFormatter = BetEnhancedOddsUIModel.BetEnhancedOddsUIModelFactory.fromBetslipLeg(betslipLegState.model, OddsFormatter.instance, useNewIcons)
                    updateSuperkombiItems(betslipLegState)
                }
            }
        }
    }

    /**
     * Children are synced only when the leg reports hasLegItems; otherwise the existing child list
     * is left as it is.
     */
    private fun updateSuperkombiItems(betslipLegState: BetslipLegState) {
        if (betslipLegState.hasLegItems)
            syncLegs(betslipLegState.superkombiLegItems, betslipLegState.model.legItems)
    }

    /**
     * Leaves, not superkombi parents, are indexed in legsByLegId and legsByPartTag, and a later
     * duplicate key overwrites an earlier one. The maps are not cleared here.
     */
    fun updateFlags() {
        serverConfig?.let {
            hasSuperkombi = false
            hasNonCombinableLegs = false
            hasMegaOdds = false
            legs.forEach { legState ->
                val children = legState.superkombiLegItems
                if (legState.hasLegItems) {
                    children.forEach { leg ->
                        if (leg.legFormatter.type == SelectionEnhancedOddsType.MEGA_ODDS) hasMegaOdds = true
                        legsByLegId[leg.model.legId] = leg
                        legsByPartTag[leg.model.partTag] = leg
                    }
                } else {
                    if (legState.legFormatter.type == SelectionEnhancedOddsType.MEGA_ODDS) hasMegaOdds = true
                    legsByLegId[legState.model.legId] = legState
                    legsByPartTag[legState.model.partTag] = legState
                }

                // hasSuperkombi becomes true when a leg or child has non-combinable legs and more
                // than one leg item.
                if (applyNonCombinable(legState)) hasSuperkombi = true
                if (legState.hasLegItems) {
                    children.forEach { leg ->
                        if (applyNonCombinable(leg)) hasSuperkombi = true
                        // A non-combinable child's nonCombinableLegs ids are collected on its
                        // parent's legIds; when that list is null, return@forEach skips only that
                        // child.
                        if (leg.nonCombinable) legState.legIds.addAll(
                                leg.model.nonCombinableLegs ?: return@forEach
                            )

                    }
                }
            }
        }
    }

    /**
     * Only single-line bets of tab 3 are targets, matched by betType; when several share a
     * betType, associateBy keeps the last. A bet with no bonus gets a copy with percentage 0.0. A
     * bet that already has one gets the new value only while betslipState is on tab 3.
     */
    fun applyAccaBonus(bonusMap: Map<String, AccaBonusResultModel?>?) {
        bonusMap ?: return
        val singles = betsByTab[3]?.filter { it.bet.numOfLines == 1 }?.associateBy { it.bet.betType }
        bonusMap.forEach {
            val betViewModel = singles?.get(it.key) ?: return@forEach
            val bonus = it.value
            if (betViewModel.accaBonus == null)
                betViewModel.accaBonus = bonus?.copy(percentage = 0.0)
            else if (betslipState?.tabId == 3) betViewModel.accaBonus = bonus
        }
    }

    /**
     * First SGL bet with a positive betAmount or amount; null when no single is staked.
     */
    private fun findStakedBet(): BetslipBetState? = bets.filter { isSGL(it.bet) }.firstOrNull { it.bet.betAmount > 0.0 || it.amount > 0.0 }

    /**
     * For a leg with partTag P1 and current tab count 3, the single is looked up under P1-SGL-3,
     * and a missing key sets flexBetState to null. Every leg gets the flexBetData of the first bet
     * in tab 2, or null.
     */
    private fun refreshLegState() {
        hasResultedBets = false

        legs.forEach { legState ->
            val betslipLeg = legState.model
            val size = betslip.betslipTabState.currentTabCount
            val legKey = "${betslipLeg.partTag}-SGL-$size"
            val bet = betsById[legKey]

            if (legState.model.isResulted) hasResultedBets = true
            legState.flexBetState = bet
            legState.flexBetData = betsByTab[2]
                ?.firstOrNull()
                ?.bet?.flexBetData
        }
    }

    private fun refreshBonusTokens() {
        if (bets.isNotEmpty()) {
            val originalBet = findStakedBet()
            bets.forEach {
                applyBonusToken(it, originalBet != null, originalBet?.bet?.id)
            }
        }
    }

    /**
     * Groups bets in insertion order, not by odds. totalStake uses the group keyed by the current
     * tab count: bets of 2.0 × 3 lines and 5.0 × 1 line give 11.0.
     */
    private fun loadBetsByTab() {
        val tab = betslip.betslipTabState.currentTabCount
        val tabs = serverConfig?.betslipConfiguration?.betslipTabs ?: emptyList()
        tabs.forEach { tab ->
            val key = tab.id
            val value = bets.filter {
                it.bet.betslipTabId == tab.id
            }
            betsByTab[key] = value.toMutableList()
        }
        betsByTab[tab]?.let {
           totalStake = it.totalStake()
        }

    }

    /**
     * Marks the leg nonCombinable and sets hasNonCombinableLegs when the leg has
     * nonCombinableLegs. Returns true only if the leg also has more than one leg item, which the
     * caller counts as superkombi.
     */
    private fun applyNonCombinable(leg: BetslipLegState): Boolean {
        leg.apply {
            if (model.nonCombinableLegs.hasItems()) {
                nonCombinable = true
                hasNonCombinableLegs = true

                if (model.legItems.hasItems()) {
                    val legItemsSize = model.legItems.orEmpty().size
                    return legItemsSize > 1
                }
            }
            return false
        }
    }

    /**
     * Runs the share-data lambda inside the given scope, so the work ends when that scope is
     * cancelled; both callbacks are forwarded unchanged.
     */
    fun getShareBetslipData(
        scope: LifecycleCoroutineScope,
        data: BetBuilderBoosterState?,
        onSuccess: (ShareBetslipData) -> Any?,
        onFailure: () -> Any?
    ) {
        scope.launch {
            ShareBetslipDataLambda(this@BetslipViewModel, { onFailure() }, data, { onSuccess(it) })()
        }
    }

    /**
     * Flex odds are used only when flex bets are enabled in configuration and the bet's flex data
     * is both available and selected. For example, betOdds 3.0 with selected, available flex odds
     * 3.5 gives 3.5; otherwise the result is 3.0.
     */
    fun getEffectiveOdds(bet: BetslipBetState) =
        bet.bet?.flexBetData?.takeIf {
            serverConfig?.betslipConfiguration?.flexBetEnabled == true &&
                it.isAvailable && it.isSelected
        }?.odds
            ?: bet.bet?.betOdds

    /**
     * Searches SGL single-line bets in ascending betOdds order. With flex enabled, any selected
     * flex option that is unavailable makes the result null. Otherwise the result is the first bet
     * whose effective odds are non-null.
     */
    fun findFirstPricedBet(): BetslipBetState? =
        getSingleLineBets().filter { isSGL(it.bet) }.let { singles ->
             if (serverConfig?.betslipConfiguration?.flexBetEnabled == true && singles.any { it.bet?.flexBetData?.isSelected == true && !it.bet?.flexBetData?.isAvailable!! }) return null
            else singles.firstOrNull { getEffectiveOdds(it) != null }
        }

    /**
     * Empty string when no priced single is found.
     */
    fun getFormattedOdds(): String =
        findFirstPricedBet()?.let { getEffectiveOdds(it) }?.let { OddsFormatter.instance.formatOdds(it) }
            .orEmpty()

    fun getBetsForTab(tab: Int?): List<BetslipBetState> = betsByTab[tab] ?: emptyList()

    /**
     * With a token, the first market name found inside betKey sets the token type. When a single
     * is staked, that single's id is also written into the shared token's payoutTitle. eachWay is
     * true only if a single is staked and the bet's bonusTokenId differs from the token quantity,
     * and the return then leaves the whole function. No matching market gives eachWay true and
     * NO_BONUS. Without a token, the bet gets NO_BONUS and eachWay false, and tab-2 bets take
     * accaBonusResult.
     */
    fun applyBonusToken(betViewModel: BetslipBetState, hasStaked: Boolean, betId: String?) {
        betslip.selectedBonusToken?.let {
            betViewModel.apply {
                for (market in it.marketNames) {
                    if (betKey.contains(market)) {
                        bonusTokenType = it.type
                        if (hasStaked) it.payoutTitle = betId
                        eachWay = (hasStaked && (bet.bonusTokenId != it.quantity.toString()))
                        // Token types not allowed alongside acca bonus remove the bet's bonus.
                        if (!it.type.inAccaBonusAllowedTokens(serverConfig))
                            accaBonus = null

                        return
                    }
                }
                eachWay = true
                bonusTokenType = BetslipBonusTokenType.NO_BONUS
            }
        } ?: betViewModel.apply {
            eachWay = false
            bonusTokenType = BetslipBonusTokenType.NO_BONUS
            if (bet.betslipTabId == 2) {
                accaBonus = accaBonusResult
            }
        }
    }

    /**
     * A betPartsTag such as P1|P2 is split on |, and matching legs are returned in slip order, not
     * tag order.
     */
    fun getLegsForBet(betViewModel: BetslipBetState): ArrayList<BetslipLegState> {
        val partTags = betViewModel.bet?.betPartsTag?.split("|") ?: emptyList()
        return legs.filter { it.model.partTag in partTags }.toCollection(ArrayList())
    }

    /**
     * Counts the leg items of the leg under selectedPartTag in legsByPartTag; 0 when the tag is
     * not indexed or the leg has no leg items.
     */
    val selectedLegCount: Int
        get() =
            if (!legsByPartTag.containsKey(selectedPartTag) || legsByPartTag[selectedPartTag]?.model?.legItems?.hasItems() == false) 0
            else legsByPartTag[selectedPartTag]?.model?.legItems.orEmpty().size


    /**
     * Formatted selectionPrice of that leg, or empty under the same conditions as
     * selectedLegCount.
     */
    val selectedOddsText: String
        get() =
            if (!legsByPartTag.containsKey(selectedPartTag) || legsByPartTag[selectedPartTag]?.model?.legItems?.hasItems() == false) ""
            else
        legsByPartTag[selectedPartTag]?.model?.legItems
            .orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                OddsFormatter.instance.formatOdds(legsByPartTag.getValue(selectedPartTag).model.selectionPrice)
            } ?: ""

    /**
     * Checks only the leaf part tags that updateFlags indexed.
     */
    fun hasMcLegs() = legsByPartTag.any { it.key?.startsWith("MC") == true }

    fun getTabTotalStake(betTabId: Int): Float {
        val tabTotalStake = betsByTab[betTabId]?.totalStake()
        return tabTotalStake ?: 0f
    }

    /**
     * Keeps sortedBets order and returns a new list on each call.
     */
    fun getSingleLineBets() = ArrayList(sortedBets.filter { it.bet.numOfLines <= 1 })

    val legCount: Int
        get() = if (!betslipDto.legs.isNullOrEmpty()) betslipDto.legs.size else 0

    /**
     * Tab 2 checks accaBonusResult and tab 3 checks every accaBonus in its group; other tabs give
     * false. The result also needs accaBonusConfig, plus either no token or a token type allowed
     * with acca bonus.
     */
    fun isBonusApplicable(betTabId: Int, selectedToken: BonusTokenViewModel?): Boolean {
        val isSingleBetApplicable = betTabId == 2 && bonusHelper.isBonusApplicable(accaBonusResult)
        val isMultiBetApplicable = betTabId == 3 && betsByTab[3]?.any { bonusHelper.isBonusApplicable(it.accaBonus) } == true
        return serverConfig?.accaBonusConfig != null &&
                (
                    isSingleBetApplicable || isMultiBetApplicable
                ) &&
                (selectedToken == null || selectedToken.type.inAccaBonusAllowedTokens(serverConfig))
    }

    companion object {
        private fun isSGL(bet: BetslipBetDto?): Boolean = bet?.betType == "SGL"

        /**
         * Maps eventId to leg-item count for legs that have items, such as {E1: 3}; when two legs
         * share an eventId, the later one wins.
         */
        private fun countLegItemsByEvent(dto: BetslipDto): Map<String?, Int> =
            dto.legs.orEmpty().asSequence().filterNotNull().filter { it.legItems.hasItems() }.associate {
                it.eventId to it.legItems.orEmpty().size
            }

        /**
         * Sum of betAmount × numOfLines over the list; 0 for an empty list.
         */
        private fun List<BetslipBetState>.totalStake(): Float =
        this.fold(0f) { acc, betViewModel ->
            acc + (betViewModel.bet.betAmount * betViewModel.bet.numOfLines).toFloat()
        }
    }
}
