/*
 * Shows one betting selection as a selectable button that mirrors whether the selection is in the
 * betslip and, on long press, opens a speed bet popup for placing a single bet from the button.
 * bind takes a SelectionViewModel and builds a BetslipStakeCalculator. While the popup is open,
 * updateViewModel pushes that calculator's stake, tax and quick stake amounts into the popup's
 * contract view. The popup calls back into the presenter methods here, which share the calculator,
 * the isPlacingBet flag and the current popup and contract view. placeBet hands a placement to the
 * betslip's geo checker, then turns the response into a receipt, an overask confirmation, a limits
 * message or an error dialog, and finally dismisses the popup.
 */
package gr.valdelor.sportsbook.ui.widgets

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import com.betano.sportsbook.R
import com.selrinix.android_utils.ContextUtils
import com.selrinix.android_utils.toast.ToastManager
import com.selrinix.sportsbook.betslip.model.BetslipErrorPosition
import com.selrinix.sportsbook.betting_common.presentation.model.TaxLevelTextFormatter
import com.selrinix.sportsbook.network.model.BetAmountsDto
import com.selrinix.utils.primitives.StringUtils
import common.activities.MyAccountActivity
import common.dependencyinjection.ViewComponentFactory
import common.enums.BetslipBonusTokenType
import common.helpers.ActivityHolder
import common.helpers.AmountFormatter
import common.helpers.AnalyticsEventListener
import common.helpers.CommonUtils
import common.helpers.ResultCallbackTask
import common.helpers.SbCasinoUserHelper
import common.helpers.TaxBreakdownCalculator
import common.helpers.TerritoryManager
import common.helpers.analytics.speedbet.SpeedBetEvent
import common.helpers.dialogs.AlertDialogs
import common.models.CommonSbCasinoConfiguration
import common.models.ServerConfigurationIf
import common.views.limits.helpers.LimitsRegistry
import common.views.receipt.ReceiptViewType
import common.views.speedbet.ActivityDeferredAction
import com.jaltalin.navigation.DeferredAction
import common.views.speedbet.SpeedBetContainer
import common.views.speedbet.SpeedBetContractView
import common.views.speedbet.SpeedBetContractViewImpl
import common.views.speedbet.SpeedBetPopup
import gr.valdelor.sportsbook.activities.SbActivity
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementError
import gr.valdelor.sportsbook.betslip.model.BetslipPlacementErrorRedirection
import gr.valdelor.sportsbook.betslip.usecase.BetslipErrorMapper
import gr.valdelor.sportsbook.helpers.BetBuilderState
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.OveraskAmountFormatter
import gr.valdelor.sportsbook.helpers.QuickBetPlacementCallback
import gr.valdelor.sportsbook.models.betslip.BetslipErrorsDto
import gr.valdelor.sportsbook.models.betslip.BetslipPlaceResponseDto
import gr.valdelor.sportsbook.viewModels.BetslipStakeCalculator
import gr.valdelor.sportsbook.viewModels.SelectionViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

/**
 * The button's selected state is set from the betslip on bind and by betslipStateObserver while
 * attached. All three constructors skip injection in edit mode, then try to capture the current
 * SbActivity.
 */
open class SelectionButton : Hilt_SelectionButton, SpeedBetContractView.SpeedBetContractPresenter {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set by bind; the state observer and showSpeedBet both read it, and both do nothing when it
     * is null.
     */
    var selectionViewModel: SelectionViewModel? = null
    /**
     * Holds the current activity only when it is an SbActivity; while it is null, bind installs no
     * long-press popup and the dialogs and navigation below are skipped.
     */
    var activity: SbActivity? = null
    /**
     * Cached by getBetslipStateLiveData so that the same LiveData instance is used both to add and
     * to remove betslipStateObserver.
     */
    var stateLiveData: LiveData<BetBuilderState>? = null
    /**
     * True from the start of a placement until a result or failure comes back. onPlaceBetClicked
     * and onStakeTileClicked ignore input while it is set, so neither a second bet nor a stake
     * change can start mid-placement.
     */
    var isPlacingBet = false

    /**
     * Market selection name copied from the view model in showSpeedBet; every analytics event of
     * that popup sends it as marketSelection, or as an empty string when null.
     */
    var marketSelection: String? = null

    @Inject
    lateinit var toastManager: ToastManager

    @Inject
    lateinit var taxBreakdownCalculator: TaxBreakdownCalculator

    @Inject
    lateinit var betSlip: BetSlip

    @Inject
    lateinit var activityHolder: ActivityHolder

    @Inject
    lateinit var territoryManager: TerritoryManager

    @Inject
    lateinit var userHelper: SbCasinoUserHelper

    @Inject
    lateinit var errorMapper: BetslipErrorMapper

    /**
     * Contract view of the popup most recently shown; it receives stake, tax and quick stake
     * values and is not cleared when the popup closes.
     */
    var contractView: SpeedBetContractView? = null
    /**
     * Handed to the receipt handler after a successful placement; showSpeedBet sets it for each
     * popup.
     */
    var receiptViewType: ReceiptViewType =
        ReceiptViewType.DEFAULT

    /**
     * Container from the last showSpeedBet call; it stays set after dismissal, so updateViewModel
     * asks isDismissed instead of testing for null.
     */
    var speedBetView: SpeedBetContainer? = null

    /**
     * Holds the popup's running stake and its tax data; updateViewModel replaces it whenever no
     * popup is open or the popup's selection id changes.
     */
    var stakeCalculator: BetslipStakeCalculator? = null

    var pendingFlag = false

    // Keeps the selected state in sync with the betslip
    val betslipStateObserver = Observer<BetBuilderState> { state ->
        val vm = selectionViewModel ?: return@Observer
        // Leaves the selected state untouched when neither the selection id nor the selection
        // model id has a value; either id being present is enough to continue.
        val selection = vm.selection
        if (selection == null || !StringUtils.hasValue(selection.selectionId)) {
            val selectionModel = vm.selectionModel
            if (selectionModel == null || !StringUtils.hasValue(selectionModel.id)) {
                return@Observer
            }
        }
        // A state without data clears the selection. Otherwise membership is checked, and an
        // exception from that check is only logged, so the previous selected state stays.
        if (state.data != null) {
            try {
                isSelected = betSlip.containsSelection(vm)
            } catch (e: Exception) {
                CommonUtils.logException(e)
            }
        } else {
            isSelected = false
        }
    }

    constructor(context: Context) : super(context) {
        if (!isInEditMode) {
            inject()
        }
        getReferenceToSportsBookActivityIfPossible()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (!isInEditMode) {
            inject()
        }
        getReferenceToSportsBookActivityIfPossible()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (!isInEditMode) {
            inject()
        }
        getReferenceToSportsBookActivityIfPossible()
    }

    /**
     * Converts the betslip state flow to LiveData once and reuses it. A fresh asLiveData instance
     * on detach would make removeObserver target a LiveData the observer was never added to.
     */
    private fun getBetslipStateLiveData(): LiveData<BetBuilderState> {
        if (stateLiveData == null) {
            stateLiveData = betSlip.betslipState.asLiveData()
        }
        return stateLiveData!!
    }

    /**
     * Only an SbActivity is stored; when another activity is in front, the existing reference is
     * kept rather than cleared.
     */
    private fun getReferenceToSportsBookActivityIfPossible() {
        if (activityHolder.getCurrentActivity() is SbActivity) {
            activity = activityHolder.getCurrentActivity() as SbActivity
        }
    }

    private fun getServerConfiguration(): CommonSbCasinoConfiguration = territoryManager.getServerConfiguration()

    /**
     * Refreshes the speed bet calculator and popup for a selection. With no popup, or a dismissed
     * one, it only builds a new calculator and returns. With an open popup for a different
     * selection id, it closes the popup, shows a not-available toast and builds a new calculator.
     * Otherwise it points the current calculator at the view model and refreshes tax level, tax
     * amount and quick stake tiles.
     */
    fun updateViewModel(
        selectionViewModel: SelectionViewModel?,
        analyticsEventListener: AnalyticsEventListener
    ) {
        // A missing view model or selection leaves both the calculator and the popup unchanged.
        if (selectionViewModel == null || selectionViewModel.selection == null) return

        if (speedBetView == null || speedBetView!!.isDismissed()) {
            stakeCalculator = BetslipStakeCalculator(
                selectionViewModel,
                territoryManager,
                taxBreakdownCalculator,
                userHelper
            )
            return
        } else if (stakeCalculator != null) {
            val newSelectionId = selectionViewModel.selection.selectionId
            // A calculator without a selection id compares as the empty string, so any non-empty
            // new id counts as a change and closes the popup.
            val currentSelectionId = stakeCalculator!!.selectionViewModel?.selection?.selectionId ?: ""
            if (newSelectionId != currentSelectionId) {
                dismissSpeedBet(
                    analyticsEventListener,
                    SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER
                )
                toastManager.showIfForeground(context.getString(R.string.speedbet___error_not_available))
                stakeCalculator = BetslipStakeCalculator(
                    selectionViewModel,
                    territoryManager,
                    taxBreakdownCalculator,
                    userHelper
                )
                return
            }
        }
        // A null calculator here means a popup is open with no calculator behind it, so there is
        // nothing to show.
        if (stakeCalculator == null) return

        stakeCalculator!!.selectionViewModel = selectionViewModel
        if (contractView != null) {
            contractView!!.bindCalculator(stakeCalculator!!)
        }
        // The tax level indicator appears only when the current tax data reports levels and the
        // tax configuration defines at least one level; otherwise it is hidden.
        val betslipErrorsDtoList = stakeCalculator!!.taxData.hasTaxLevels
        if (betslipErrorsDtoList && !stakeCalculator!!.taxCalculator.getTaxConfiguration().levels.isEmpty()) {
            if (contractView != null && context != null) {
                contractView!!.showTaxLevel(
                    TaxLevelTextFormatter.getLevelMessage(stakeCalculator!!.taxData, context),
                    stakeCalculator!!.taxData.taxLevelRate,
                    stakeCalculator!!.taxData.taxLevelThreshold,
                    stakeCalculator!!.taxData.taxLevelProgress
                )
            }
        } else if (contractView != null) contractView!!.hideTaxLevel()
        // Potential winnings are odds times stake, optionally rounded. They go into a fresh tax
        // calculation whose result replaces calc.taxData, so the tax amount shown matches the
        // current stake.
        if (contractView != null) {
            val calc = stakeCalculator!!
            val serverConfiguration: ServerConfigurationIf? = calc.configurationHelper.getServerConfiguration()
            val stake = calc.stake
            var potentialWinnings = calc.getOdds() * stake
            if (serverConfiguration != null) {
                val betslipConfiguration = serverConfiguration.betslipConfiguration
                // With m2dRounding on, the product is rounded half-even to three decimals, passed
                // through a Float, then rounded half-even to two decimals. For example, odds 2.333
                // and stake 3 give 6.999, which stays 6.999 at three decimals and becomes 7.0 at
                // two.
                if (betslipConfiguration != null && betslipConfiguration.m2dRounding) {
                    val mode = RoundingMode.HALF_EVEN
                    potentialWinnings = BigDecimal.valueOf(
                        BigDecimal(potentialWinnings.toString()).setScale(3, mode).toFloat().toDouble()
                    ).setScale(2, mode).toDouble()
                }
            }
            val taxCalculator = calc.taxCalculator
            // The taxable amount is computed from the same stake and winnings with
            // BetslipBonusTokenType.NO_BONUS, and then passed as the last argument of the tax
            // calculation.
            calc.taxData = taxCalculator.calculate(
                calc.stake,
                potentialWinnings,
                0.0,
                null,
                taxCalculator.taxableAmountCalculator.calculate(
                    calc.stake,
                    potentialWinnings,
                    BetslipBonusTokenType.NO_BONUS
                )
            )
            contractView!!.setTaxAmount(calc.taxData.taxBreakdown.taxAmount)

            val defaultAmounts: BetAmountsDto
            // Logged-in users get their own predefined amounts; everyone else gets the defaults
            // from the territory's server configuration.
            if (userHelper.isLoggedIn) {
                defaultAmounts = userHelper.userSettings.predefinedAmount
            } else {
                defaultAmounts = getServerConfiguration().betslipConfiguration.defaultAmounts
            }
            // This flag decides only whether the third quick stake tile is passed. It is true when
            // there is no betslip configuration, or when two-tile mode is off and amount3 is
            // non-zero. For example, twoTilesEnabled false with amount3 0.0 sends null for both
            // third-tile arguments.
            val isBetIndustryTaxDisplayed = getServerConfiguration().betslipConfiguration == null ||
                (!getServerConfiguration().betslipConfiguration.twoTilesEnabled && defaultAmounts.amount3 != 0.0)
            // Each tile gets a formatted label and its raw amount; the third label and amount are
            // null when that tile is left out.
            contractView!!.setQuickStakeAmounts(
                AmountFormatter.formatAmount(defaultAmounts.amount1, true),
                AmountFormatter.formatAmount(defaultAmounts.amount2, true),
                if (isBetIndustryTaxDisplayed) AmountFormatter.formatAmount(defaultAmounts.amount3, true) else null,
                defaultAmounts.amount1,
                defaultAmounts.amount2,
                if (isBetIndustryTaxDisplayed) defaultAmounts.amount3 else null
            )
        }
    }

    /**
     * Locks the popup while a bet is being placed and unlocks it when placement finishes, fails or
     * an overask is cancelled.
     */
    private fun setSpeedBetFocusable(focusable: Boolean) {
        if (speedBetView != null) {
            speedBetView!!.setFocusable(focusable)
        }
    }

    /**
     * Binds a selection to the button; a null view model hides it. Otherwise the calculator is
     * created or repointed, updateViewModel refreshes any open popup, the selected state is read
     * from the betslip, and the long-press handler is set or cleared.
     */
    fun bind(
        selectionViewModel: SelectionViewModel?,
        showSpeedBet: Boolean,
        analyticsEventListener: AnalyticsEventListener,
        componentFactory: ViewComponentFactory
    ) {
        if (selectionViewModel == null) {
            visibility = GONE
            return
        }

        // The activity may not have been an SbActivity when the view was built, so the lookup is
        // retried on each bind until one is captured.
        if (activity == null) {
            getReferenceToSportsBookActivityIfPossible()
        }
        visibility = VISIBLE
        this.selectionViewModel = selectionViewModel
        if (stakeCalculator == null) {
            stakeCalculator = BetslipStakeCalculator(selectionViewModel, territoryManager, taxBreakdownCalculator, userHelper)
        } else {
            stakeCalculator!!.selectionViewModel = selectionViewModel
        }
        // When no popup is open, updateViewModel swaps the calculator just prepared for a new one
        // built from the same view model.
        updateViewModel(this.selectionViewModel, analyticsEventListener)

        // Sets the initial state from the betslip; afterwards betslipStateObserver keeps it
        // current while the button is attached.
        isSelected = betSlip.isSelected(selectionViewModel)

        // The long-click lambda returns showSpeedBet's result, so the press counts as handled only
        // when the popup actually opens. The screen size is read once per bind and reused by every
        // popup from that binding.
        if (showSpeedBet && activity != null) {
            val point = ContextUtils.getScreenSize(context)
            setOnLongClickListener {
                showSpeedBet(
                    SpeedBetContractViewImpl(componentFactory.dependencies, null, analyticsEventListener),
                    SpeedBetPopup(
                        point,
                        this,
                        activity,
                        getServerConfiguration().betslipConfiguration.speedbetEnabled
                    ),
                    ActivityDeferredAction(activity),
                    ReceiptViewType.DEFAULT,
                    null,
                    analyticsEventListener
                )
            }
            return
        }
        // Clearing the listener keeps a reused button from holding a long-press handler left over
        // from an earlier bind that had speed bet enabled.
        setOnLongClickListener(null)
    }

    /**
     * Suspended selections are disabled and drawn at 40% opacity; unsuspending re-enables them at
     * full opacity.
     */
    fun setSuspended(suspended: Boolean) {
        if (suspended) {
            isEnabled = false
            setAlpha(0.4f)
        } else {
            isEnabled = true
            setAlpha(1.0f)
        }
    }

    /**
     * Every non-null listener is wrapped in SelectionButtonClickListener together with showMenu;
     * null removes the click handler entirely.
     */
    fun setOnClickListener(listener: View.OnClickListener?, showMenu: Boolean) {
        if (listener == null) {
            super.setOnClickListener(null)
            return
        }
        val clickListener = SelectionButtonClickListener(this, showMenu, listener)
        super.setOnClickListener(clickListener)
    }

    /**
     * Single-argument calls always wrap the listener with showMenu set to true.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        setOnClickListener(listener, true)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
    }

    /**
     * observeForever has no lifecycle owner, so removing the observer on detach is what stops the
     * LiveData from holding the button after it leaves the window. Both methods are final, so
     * subclasses keep this pairing.
     */
    final override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        getBetslipStateLiveData().observeForever(betslipStateObserver)
    }

    final override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        getBetslipStateLiveData().removeObserver(betslipStateObserver)
    }

    /**
     * Logs the close event of the speed bet popup and dismisses it.
     *
     * @param analyticsEventListener Instance of AnalyticsEventListener
     * @param closeEventLabel The reason the popup was closed
     */
    fun dismissSpeedBet(
        analyticsEventListener: AnalyticsEventListener,
        closeEventLabel: SpeedBetEvent.SpeedBetCloseEventLabel
    ) {
        // The close event is sent only when a popup has been shown. dismiss is then called on that
        // container whether or not it is already closed.
        speedBetView?.let { speedBetView ->
            val speedBetSource = speedBetView.getSource()
            val marketSelectionLocal = (marketSelection)
            val speedBetEvent = SpeedBetEvent().apply {
                eventName = "SpeedBet"
                properties.apply {
                    putString("event_category", "Speed Bet")
                    putString("speedBetSource", speedBetSource.analyticsValue)
                    putString("marketSelection", marketSelectionLocal ?: "")
                    putString("event_action", "Popup Closed")
                    this.putString("event_label", closeEventLabel.analyticsValue)
                }
            }
            analyticsEventListener.onEvent(speedBetEvent)
        }
        speedBetView?.dismiss()
    }

    /**
     * Opens the popup only if the container allows it, the foreground activity is an SbActivity,
     * and the bound selection exists, is not suspended and has a captured activity. Every other
     * case returns false, which leaves a long press unhandled.
     */
    fun showSpeedBet(
        speedBetContractView: SpeedBetContractView,
        speedBetView: SpeedBetContainer,
        deferredAction: DeferredAction,
        receiptViewType: ReceiptViewType,
        view: ViewGroup?,
        analyticsEventListener: AnalyticsEventListener
    ): Boolean {
        if (speedBetView.canBeShown() && activityHolder.getCurrentActivity() is SbActivity) {
            val vm = selectionViewModel

            if (vm == null || vm.selection == null || vm.isSuspended || activity == null) return false

            contractView = speedBetContractView
            this.speedBetView = speedBetView
            this.receiptViewType = receiptViewType
            this.marketSelection = vm.marketSelectionName
            // The button stays marked selected while the popup is open; the next betslip state
            // change may reset it through betslipStateObserver.
            isSelected = true

            // The deferred action runs once before the popup is shown and once more from the
            // dismiss listener.
            deferredAction.execute()

            speedBetView.show(contractView, view)
            // The listener dismisses the contract view passed to this call, not the contractView
            // field, so a later popup cannot change which view it closes.
            speedBetView.setOnDismissListener {
                deferredAction.execute()
                speedBetContractView.dismiss()
            }
            // Runs after speedBetView is assigned, so updateViewModel can take its open-popup path
            // and fill the contract view with tax and quick stake data.
            updateViewModel(selectionViewModel, analyticsEventListener)

            contractView?.run {
                attachPresenter(this@SelectionButton)
                initialize()
                if (speedBetView.showsBalance()) {
                    val balance = userHelper.getBalance()
                    if (balance != null) {
                        setBalance(balance.totalBettingBalanceFormatted)
                    }
                }
                // A dimension id of -1 is skipped, as is any id that getDimensionOrNull cannot
                // resolve.
                if (speedBetView.getDimensionResId() != -1) {
                    val dimension = CommonUtils.getDimensionOrNull(
                        speedBetView.getDimensionResId(),
                        this@SelectionButton.resources
                    )
                    if (dimension != null) applyDimension(dimension)
                }
            }
            // In the opening event, event_label repeats the source and speedBetError is always
            // "No". sportId is sent under speedBetEvent, empty when unknown, and selectionId is
            // added only when present.
            val speedBetSource = speedBetView.getSource()
            val marketSelectionLocal = (marketSelection)
            val sportId = vm.sportId ?: ""
            val selectionId = vm.getSelectionId()
            val speedBetEvent = SpeedBetEvent().apply {
                eventName = "SpeedBet"
                properties.apply {
                    this.putString("event_category", "Speed Bet")
                    this.putString("speedBetSource", speedBetSource.analyticsValue)
                    this.putString("marketSelection", marketSelectionLocal ?: "")
                    this.putString("event_action", "Popup Opened")
                    this.putString("event_label", speedBetSource.analyticsValue)
                    this.putString("speedBetError", "No")
                    this.putString("speedBetEvent", sportId)
                    if (selectionId != null) {
                        this.putString("selectionId", selectionId)
                    }
                }
            }
            analyticsEventListener.onEvent(speedBetEvent)
        } else {
            return false
        }
        return true
    }

    /**
     * Each tile tap adds its value to the stake rather than replacing it: a stake of 5 plus a tap
     * on 10 gives 15. The tap is logged even while a bet is being placed, but in that case the
     * stake stays unchanged.
     */
    final override fun onStakeTileClicked(value: Double, analyticsEventListener: AnalyticsEventListener) {
        speedBetView?.let { speedBetView ->
            val speedBetSource = speedBetView.getSource()
            val marketSelectionLocal = (marketSelection)
            val speedBetEvent = SpeedBetEvent().apply {
                eventName = "SpeedBet"
                properties.apply {
                    this.putString("event_category", "Speed Bet")
                    this.putString("speedBetSource", speedBetSource.analyticsValue)
                    this.putString("marketSelection", marketSelectionLocal ?: "")
                    this.putString("event_action", "Tiles")
                    this.putString("event_label", value.toString())
                }
            }
            analyticsEventListener.onEvent(speedBetEvent)
        }
        selectionViewModel?.let { sViewModel ->
            if (isPlacingBet || stakeCalculator == null) return
            stakeCalculator!!.run {
                stake += value
                taxData = calculateTaxData()
            }
            contractView?.run {
                // When tax is added on top of the stake, the displayed stake includes it: a stake
                // of 15 with a stakeTax of 0.75 shows 15.75, while the calculator still holds 15.
                val stake = if (stakeCalculator!!.taxData.addsTaxToStake) {
                    stakeCalculator!!.stake + stakeCalculator!!.taxData.stakeTax
                } else {
                    stakeCalculator!!.stake
                }
                setStake(AmountFormatter.formatMoney(stake), stakeCalculator!!.taxData.getStakeInfo())
                setPotentialWinnings(stakeCalculator!!.getPotentialWinnings())
                setTaxAmount(stakeCalculator!!.taxData.taxBreakdown.taxAmount)
                if (stakeCalculator!!.taxData.hasTaxLevels &&
                    !stakeCalculator!!.taxCalculator.getTaxConfiguration().levels.isEmpty()
                ) {
                    // The level message is passed empty here, whereas updateViewModel formats one
                    // from the tax data.
                    showTaxLevel(
                        "",
                        stakeCalculator!!.taxData.taxLevelRate,
                        stakeCalculator!!.taxData.taxLevelThreshold,
                        stakeCalculator!!.taxData.taxLevelProgress
                    )
                } else {
                    hideTaxLevel()
                }
            }
        }
    }

    final override fun onCloseClicked(analyticsEventListener: AnalyticsEventListener) {
        dismissSpeedBet(analyticsEventListener, SpeedBetEvent.SpeedBetCloseEventLabel.CLOSE_BUTTON_CLICKED)
    }

    /**
     * Login is checked first: a logged-out user is sent to login and the popup closes. For a
     * logged-in user, isPlacingBet blocks a second placement, and the popup stays locked and
     * loading until one of placeBet's callbacks releases it.
     */
    final override fun onPlaceBetClicked(analyticsEventListener: AnalyticsEventListener) {
        if (!userHelper.isLoggedIn) {
            activity?.openLogin()
            dismissSpeedBet(analyticsEventListener, SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER)
            return
        }
        if (!isPlacingBet && selectionViewModel != null && stakeCalculator != null) {
            isPlacingBet = true
            setSpeedBetFocusable(false)
            contractView?.showLoading()
            placeBet(analyticsEventListener)
        }
    }

    /**
     * The Settings event is logged before dismissSpeedBet logs its own close event, so one tap
     * sends two events. Logged-in users then open the quick stakes options page in
     * MyAccountActivity; others are sent to login.
     */
    final override fun onSettingsClicked(analyticsEventListener: AnalyticsEventListener) {
        speedBetView?.let { speedBetView ->
            val speedBetSource = speedBetView.getSource()
            val marketSelectionLocal = (marketSelection)
            val speedBetEvent = SpeedBetEvent().apply {
                eventName = "SpeedBet"
                properties.apply {
                    putString("event_category", "Speed Bet")
                    putString("speedBetSource", speedBetSource.analyticsValue)
                    putString("marketSelection", marketSelectionLocal ?: "")
                    putString("event_action", "Settings")
                }
            }
            analyticsEventListener.onEvent(speedBetEvent)
        }

        dismissSpeedBet(analyticsEventListener, SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER)
        if (userHelper.isLoggedIn) {
            val intent = Intent(activity, MyAccountActivity::class.java).apply {
                putExtra(
                    "url",
                    territoryManager.getBaseUrl() + "profile/options?quickstakes=1"
                )
            }
            activity?.startActivity(intent)
        } else {
            activity?.openLogin()
        }
    }

    /**
     * Places a single bet from the calculator's stake, using the selection's betRef and the
     * calculator's odds and overask data. The placement goes through the betslip's geo checker.
     * Its outcome reaches placementCallback, while failureCallback only clears the loading state,
     * unlocks the popup and resets isPlacingBet.
     */
    fun placeBet(analyticsEventListener: AnalyticsEventListener) {
        stakeCalculator?.let { calc ->
            val stake = calc.stake.toFloat()
            val slip = betSlip
            val betRef = calc.selectionViewModel?.selection?.betRef ?: ""
            val quickStakeAmount = calc.getOdds()
            // On a retry after an overask confirmation, this holds the overask data stored from
            // the previous response.
            val overaskData = calc.overaskData

            val placementCallback = object : ResultCallbackTask<Any?> {
                override fun onResult(result: Any?) {
                    if (result is BetslipPlaceResponseDto) {
                        // An error list takes priority over overask data and over the receipt.
                        if (result.getErrors() != null && !result.getErrors().isEmpty()) {
                            val errorsList = result.getErrors()

                            if (!errorsList.isEmpty()) {
                                isPlacingBet = false
                                // A limits message from the mapper takes priority over all other
                                // error handling and is passed to the shared LimitsRegistry view
                                // model.
                                val betampMappedError = errorMapper.findLimitsMessage(errorsList)
                                if (betampMappedError != null) {
                                    LimitsRegistry.limitsViewModel.showLimitsMessage(betampMappedError)
                                } else {
                                    val globalErrors = ArrayList<BetslipErrorsDto>()
                                    // The first error with a redirection wins, otherwise the global errors are merged
                                    val placementError: BetslipPlacementError? = run {
                                        for (err in errorsList) {
                                            if (err.additionalData?.redirection != null) {
                                                return@run BetslipPlacementError.RedirectionError(
                                                    err.description ?: "",
                                                    BetslipPlacementErrorRedirection.from(err.additionalData?.redirection).route
                                                )
                                            }
                                            if (err.outOfBound == false &&
                                                BetslipErrorPosition.from(err.errorPosition) != BetslipErrorPosition.GLOBAL
                                            ) {
                                                continue
                                            }
                                            globalErrors.add(err)
                                        }
                                        if (globalErrors.isNotEmpty()) {
                                            errorMapper.buildErrorMessage(globalErrors)
                                                ?.let { BetslipPlacementError.MessageError(it) }
                                        } else {
                                            null
                                        }
                                    }
                                    // If no error qualifies, or the mapper builds no message,
                                    // placementError is null and no dialog appears, though the
                                    // popup is still dismissed further down.
                                    when (placementError) {
                                        is BetslipPlacementError.RedirectionError -> {
                                            // The dialog appears only while the activity is alive;
                                            // its positive button opens MyAccountActivity at the
                                            // redirection route appended to the base URL.
                                            if (activity != null && !activity!!.isFinishing) {
                                                AlertDialogs.showDialog(
                                                    activity,
                                                    null,
                                                    placementError.text,
                                                    context.getString(R.string.betslip___go_to_my_account),
                                                    context.getString(R.string.generic___cancel),
                                                    true,
                                                    DialogInterface.OnClickListener { _, _ ->
                                                        val intent = Intent(activity, MyAccountActivity::class.java).apply {
                                                            putExtra(
                                                                "url",
                                                                territoryManager.getBaseUrl() + placementError.route
                                                            )
                                                        }
                                                        activity?.startActivity(intent)
                                                    },
                                                    null,
                                                    true,
                                                    true
                                                )
                                            }
                                        }
                                        null -> {
                                        }
                                        else -> {
                                            // Only message errors are logged to analytics;
                                            // redirection errors are not.
                                            val errorMessage = placementError.message
                                            logPlaceBetError(analyticsEventListener, errorMessage)
                                            if (activity != null && !activity!!.isFinishing) {
                                                AlertDialogs.showMessage(
                                                    activity,
                                                    null,
                                                    errorMessage
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (result.getOveraskData() != null && !result.isAccepted()) {
                            // Only an allowed overask gets a confirmation; a disallowed one falls
                            // through to the shared dismissal at the end.
                            if (result.getOveraskData()!!.getAllow()) {
                                val overaskDataDto = result.getOveraskData()
                                if (activity != null && !activity!!.isFinishing) {
                                    stakeCalculator?.run {
                                        // Stored on the calculator so that the confirm button's
                                        // placeBet call sends this overask data with the retry.
                                        this.overaskData = overaskDataDto
                                        isPlacingBet = false
                                        AlertDialogs.showConfirmation(
                                            activity,
                                            null,
                                            if (overaskDataDto!!.getMaxStake() > 0.0)
                                                activity!!.run {
                                                    val res = OveraskAmountFormatter().format(overaskDataDto)
                                                    this.getString(
                                                        R.string.betslip___overask_limit_exceeded,
                                                        res.first(),
                                                        res.second
                                                    )
                                                } else {
                                                activity!!.getString(R.string.betslip___overask_whole_amount_approval)
                                            }.let {
                                                return@let it + "\n" + overaskDataDto!!.getOveraskWaitingTimeMessage()
                                            },
                                            activity!!.getString(R.string.betslip___place_bet_caps_verb),
                                            activity!!.getString(R.string.generic___cancel_caps),
                                            { _, _ ->
                                                placeBet(analyticsEventListener)
                                            },
                                            { _, _ ->
                                                setSpeedBetFocusable(true)
                                                // Cancelling unlocks the popup and then closes it
                                                // with a close event.
                                                dismissSpeedBet(
                                                    analyticsEventListener,
                                                    SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER
                                                )
                                            },
                                            true
                                        )
                                    }
                                }
                                // Returning here skips the shared dismissal and the final reset
                                // below, so the popup stays open behind the confirmation.
                                return
                            }
                        } else {
                            // On success, the receipt is shown with the popup's receipt type and a
                            // placement event with the captured stake is logged; an exception from
                            // either step is only logged.
                            isPlacingBet = false
                            if (activity != null && !activity!!.isFinishing) {
                                try {
                                    activity!!.betslipUi.receiptHandler.showReceipt(result, receiptViewType)
                                    speedBetView?.let { speedBetView ->
                                        analyticsEventListener.onEvent(
                                            SpeedBetEvent.SpeedBetEventFactory.create(
                                                speedBetView.getSource(),
                                                stake,
                                                marketSelection
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    CommonUtils.logException(e)
                                }
                            }
                        }
                    } else if (result is BetslipErrorsDto || result == null) {
                        // A BetslipErrorsDto and a null result get the same generic error, which
                        // is logged and shown in a dialog with only an OK button.
                        val genericError = context.getString(R.string.betslip___generic_error)
                        logPlaceBetError(analyticsEventListener, genericError)
                        isPlacingBet = false
                        if (activity != null && !activity!!.isFinishing) {
                            AlertDialogs.showDialog(
                                activity,
                                null,
                                genericError,
                                context.getString(R.string.generic___ok_caps),
                                "",
                                false,
                                null,
                                null,
                                false,
                                true
                            )
                        }
                    }

                    // Every path that reaches here, success or error, unlocks and closes the popup
                    // on the UI thread, and that close also sends a close event.
                    if (activity != null && !activity!!.isFinishing) {
                        activity!!.runOnUiThread {
                            setSpeedBetFocusable(true)
                            dismissSpeedBet(
                                analyticsEventListener,
                                SpeedBetEvent.SpeedBetCloseEventLabel.CLICKED_OUTSIDE_CONTAINER
                            )
                        }
                    }
                    isPlacingBet = false
                }
            }
            val failureCallback: ResultCallbackTask<Any?> = object : ResultCallbackTask<Any?> {
                override fun onResult(res: Any?) {
                    // Placement failure keeps the popup open and usable again instead of closing
                    // it.
                    contractView?.hideLoading()
                    setSpeedBetFocusable(true)
                    isPlacingBet = false
                }
            }

            // Marks the betslip as placing a quick bet before the geo check starts.
            slip.isQuickBetPlacing = true
            val placement = QuickBetPlacementCallback(
                slip,
                stake,
                placementCallback,
                betRef,
                quickStakeAmount,
                overaskData,
                failureCallback
            )
            // The placement is registered with the geo checker before check is called, so the
            // placement is attached to that check.
            val geoChecker = slip.geoChecker
            geoChecker.addCallback(placement)
            geoChecker.addCallback(placement)
            slip.geoChecker.check("Manual", "BetSlip", false)
        }
    }

    /**
     * Builds the SpeedBet base properties, then overwrites the event name and category. The event
     * sent is therefore a BettingActivity error that still carries the speed bet source and market
     * selection. Nothing is logged if no popup has been shown.
     */
    fun logPlaceBetError(analyticsEventListener: AnalyticsEventListener, errorMessage: String?) {
        speedBetView?.let { speedBetView ->
            val speedBetSource = speedBetView.getSource()
            val marketSelectionLocal = (marketSelection)
            val speedBetEvent = SpeedBetEvent().apply {
                eventName = "SpeedBet"
                properties.apply {
                    this.putString("event_category", "Speed Bet")
                    this.putString("speedBetSource", speedBetSource.analyticsValue)
                    this.putString("marketSelection", marketSelectionLocal ?: "")
                }
            }
            speedBetEvent.apply {
                eventName = "BettingActivity"
                properties.apply {
                    this.putString("event_category", "Betting Activity")
                    this.putString("event_action", "Place Bet - Error")
                    this.putString("speedBetError", errorMessage ?: "")
                }
            }
            analyticsEventListener.onEvent(speedBetEvent)
        }
    }
}
