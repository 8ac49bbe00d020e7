package gr.valdelor.sportsbook.helpers

import android.content.Context
import com.android.volley.VolleyError
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.sportsbook.domain.selection.SelectionInfo
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.AnalyticsEventListener
import common.helpers.LocalConfiguration
import common.helpers.SbCasinoUserHelper
import common.helpers.UserPreferences
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.helpers.serializers.GsonSerializer
import gr.valdelor.sportsbook.betslip.helper.BetSlipPlaceOptionsHelper
import gr.valdelor.sportsbook.betslip.repository.SaveBetslipRepository
import gr.valdelor.sportsbook.betslip.state.BetslipTabResolver
import gr.valdelor.sportsbook.betting.repository.PandoraTokensRepository
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.fragments.BetSlipFragment
import gr.valdelor.sportsbook.interfaces.BetslipActions
import gr.valdelor.sportsbook.models.betslip.BetslipDto
import gr.valdelor.sportsbook.models.betslipBonus.AccaBonusResultModel
import gr.valdelor.sportsbook.models.options.BetSlipOptions
import gr.valdelor.sportsbook.viewModels.BetslipViewModel
import gr.valdelor.sportsbook.viewModels.BonusTokenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide bet slip holder, provided once by the app component (appComponent.betSlipProvider).
 * Its collaborators are injected into its fields; the members are those its callers read whose
 * type and behaviour the tree shows.
 */
@Singleton
class BetSlip @Inject constructor() {

    @Inject
    lateinit var userHelper: SbCasinoUserHelper

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var serializerHelper: GsonSerializer

    // The betslip endpoints (BetSlipService); the repositories below use the same controller.
    @Inject
    lateinit var betslipNetworkController: BetslipActions

    @Inject
    lateinit var pandoraTokensRepository: PandoraTokensRepository

    @Inject
    lateinit var saveBetslipRepository: SaveBetslipRepository

    @Inject
    lateinit var realTimeConfigurationHelper: RealTimeConfigurationHelper

    @Inject
    lateinit var localConfiguration: LocalConfiguration

    @Inject
    lateinit var accaBonusHelper: AccaBonusHelper

    @Inject
    lateinit var analyticsEngine: AnalyticsEventListener

    @Inject
    lateinit var betslipToBetMapper: BetslipToBetMapper

    @Inject
    lateinit var stringResources: StringResources

    @Inject
    lateinit var coroutineScopeProvider: CoroutineScopeProvider

    // Raised by showPlacingAfterDelay once a placement has run longer than its delay.
    val placingFlow = MutableStateFlow(false)

    // The betslip requests run one after another: each task starts the next when it is done.
    @JvmField
    val taskQueue = SerialTaskExecutor(Executors.newSingleThreadExecutor())

    // The bet slip screen while it is shown; it shows the progress of the running request.
    @JvmField
    var fragment: BetSlipFragment? = null

    // The state built from the last betslip response; null while the slip has no response.
    @JvmField
    var betslipViewModel: BetslipViewModel? = null

    @JvmField
    var placementInProgress = false

    // Set while a typed stake waits to be sent, so the bet keeps its keypad until the update.
    var amountUpdatePending = false

    // The page the slip is opened from, for the analytics events.
    var analyticsPageType: AnalyticsPageType? = null

    // The slip's tab: the one its legs call for, kept in a state flow.
    val betslipTabState by lazy { BetslipTabResolver(localConfiguration) }

    // The bonus token picked for the slip's stake; null while the stake is plain money.
    var selectedBonusToken: BonusTokenViewModel? = null

    // The slip's state for its observers (screens, acca bonus, flex bet): the view model of the last
    // response, published by refreshBetslipState; no view model until the first response.
    val betslipStateFlow = MutableStateFlow(BetBuilderState())

    // The legs sent to the slip by leg id, each with the selection ids it was added with (null for
    // an enhanced-odds leg); its size is the slip's leg count against the configured maximum.
    @JvmField
    val selectedIdsByKey = HashMap<String, Set<String>?>()

    // The ids of the selections on the slip (a leg's id is its selection's id), with those of a
    // leg's inner items; published with the slip's state.
    private val selectedSelectionIds = MutableStateFlow<Set<String>>(emptySet())

    fun observeSelections(): StateFlow<Set<String>> = selectedSelectionIds

    fun isSelected(selectionId: String?): Boolean = selectionId in selectedSelectionIds.value

    fun isSelected(selection: SelectionInfo): Boolean = isSelected(selection.selectionId)

    fun getSelectedCount(): Int = selectedSelectionIds.value.size

    // The number of legs (odds) on the slip, as the bubble shows it; 0 for an empty slip.
    fun getMaxSelections(): Int = betslipViewModel?.legs?.size ?: 0

    fun enqueueTask(task: Runnable) {
        taskQueue.enqueue(task)
    }

    /**
     * Called by the user helper once a login has set its user: the slip takes the new state
     * (tokens, saved betslips, a refresh of the user when the slip has selections).
     */
    fun onLoginStateChanged() {
        coroutineScopeProvider.mainScope.launch {
            handleLoginState(userHelper.isLoggedIn)
        }
    }

    /**
     * Resumes a placement that was running when the app stopped: the stored place-bet options
     * (PLACEBET_STATUS_PARAMS) are submitted again under their hash.
     */
    fun resumePlaceBetStatus(options: BetSlipOptions, context: Context) {
        enqueueTask(BetSlipUpdateTask(this, options.hash))
        taskQueue.start()
    }

    // A request on the slip carries the slip as it stands: the bets, legs, hash and overask data
    // of the view model on the current tab (only the tab while a bonus applies).
    fun applyBetslipOptions(options: BetSlipOptions) {
        applyBetslipToOptions(options, betslipViewModel, betslipTabState.currentTabCount)
    }

    fun applyBetslipToOptions(options: BetSlipOptions, viewModel: BetslipViewModel?, tabIndex: Int) {
        options.betslip = BetSlipPlaceOptionsHelper.buildPlaceOptions(tabIndex, viewModel)
    }

    fun updateBetslipTabState(viewModel: BetslipViewModel) {
        betslipTabState.update(viewModel)
    }

    fun updateBetslipViewModel(viewModel: BetslipViewModel) {
        betslipViewModel = viewModel
    }

    // Publishes the slip's current view model to its observers. What the callers' flag selects no
    // file gives; the state is published either way.
    fun refreshBetslipState(flag: Boolean) {
        betslipStateFlow.value = BetBuilderState(betslipViewModel)
        selectedSelectionIds.value = betslipViewModel?.legs.orEmpty()
            .flatMap { leg -> listOf(leg.betslipLeg) + leg.betslipLeg.legItems.orEmpty() }
            .mapNotNull { it.legId }
            .toSet()
    }

    // The current view model takes the response; the first response creates it.
    fun getOrCreateViewModel(dto: BetslipDto): BetslipViewModel {
        val viewModel = betslipViewModel
        if (viewModel != null) {
            viewModel.updateBetslip(dto, false)
            return viewModel
        }
        return BetslipViewModel(dto, localConfiguration.getConfiguration(), betslipToBetMapper, this, stringResources)
    }

    // The acca bonus calculated for the slip's multiple bet.
    fun applyAccaBonusResult(result: AccaBonusResultModel?) {
        betslipViewModel?.accaBonusResult = result
    }

    // The acca bonuses of the system bets, by bet type, as AccaBonusHelper hands them over.
    @Suppress("UNCHECKED_CAST")
    fun onSystemAccaBonus(bonusMap: Map<*, *>?) {
        betslipViewModel?.applyAccaBonus(bonusMap as Map<String, AccaBonusResultModel?>?)
    }

    fun successUpdateBetslip(dto: BetslipDto) {
        BetSlipDtoCallback(0, this).invoke(dto)
    }

    fun failUpdateBetslip(error: VolleyError) {
        finishBetslipOperation()
    }

    // Ends the running request: the next queued task starts and the progress is hidden.
    fun finishBetslipOperation() {
        taskQueue.runNext()
        fragment?.setProgressVisible(false)
    }
}
