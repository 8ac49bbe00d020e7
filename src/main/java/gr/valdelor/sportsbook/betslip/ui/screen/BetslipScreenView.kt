package gr.valdelor.sportsbook.betslip.ui.screen

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsTheme
import com.selrinix.sportsbook.betslip.model.BetslipLegCounter
import com.selrinix.sportsbook.betslip.presentation.model.AccaBonusUiModel
import com.selrinix.sportsbook.betting_common.model.LiveScores
import com.selrinix.sportsbook.betting_common.presentation.message.FloatingMessagesState
import gr.valdelor.sportsbook.betslip.model.BetslipAction2
import gr.valdelor.sportsbook.betslip.model.BetslipContentUiModel
import gr.valdelor.sportsbook.betslip.model.BetslipNoSweatWarningType
import gr.valdelor.sportsbook.betslip.model.BetslipState3
import gr.valdelor.sportsbook.betslip.ui.body.BetslipScreenContent
import gr.valdelor.sportsbook.betslip.ui.body.BetslipTabsData
import gr.valdelor.sportsbook.betslip.ui.body.rememberBetslipBodyScrollState
import gr.valdelor.sportsbook.betslip.ui.content.stake.BetslipKeyboardData
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterActions
import gr.valdelor.sportsbook.betslip.ui.footer.BetslipFooterContainerState
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderActions
import gr.valdelor.sportsbook.betslip.ui.header.BetslipHeaderData
import gr.valdelor.sportsbook.betslip.ui.state.BetslipMessageState
import gr.valdelor.sportsbook.betslip.ui.state.BetslipTimerState
import gr.valdelor.sportsbook.betslip.ui.state.amounts.BetslipBetAmountsState
import gr.valdelor.sportsbook.viewModels.BetslipTabViewModel

/**
 * [AbstractComposeView] hosting the betslip UI.
 */
class BetslipScreenView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Snapshot state like every other UI field here, so each setter triggers recomposition of the
     * readers only. None of these fields is thread-confined by this class; writes are plain
     * snapshot writes.
     */
    private var headerActions by mutableStateOf(BetslipHeaderActions.DEFAULT)

    private var headerData by mutableStateOf(BetslipHeaderData.DEFAULT)

    private var tabsData by mutableStateOf(BetslipTabsData())

    private var betslipContent by mutableStateOf(BetslipContentUiModel())

    private var innerBetslipError by mutableStateOf<String?>(null)

    private var noSweatWarning by mutableStateOf<BetslipNoSweatWarningType?>(null)

    private var liveScoresPerLegId by mutableStateOf<Map<String, LiveScores>>(emptyMap())

    private var accaBonusUiModelPerBetId by mutableStateOf<Map<String, AccaBonusUiModel>>(emptyMap())

    private var singleLegBetId by mutableStateOf<String?>(null)

    private var isEmpty by mutableStateOf(false)

    //Bankers enabled state
    private var areBankersEnabled by mutableStateOf(false)
    //Keyboard state
    private var keyboardData by mutableStateOf(BetslipKeyboardData())
    //Bet amounts state
    private var betAmounts by mutableStateOf(BetslipBetAmountsState())

    /**
     * Every emitted [BetslipAction2] for the lifetime of the current state is forwarded here.
     */
    var onBetslipEvent: (BetslipAction2) -> Unit by mutableStateOf<(BetslipAction2) -> Unit>({})

    private var headerScrollAndHideEnabled by mutableStateOf(false)

    private var footerState by mutableStateOf(BetslipFooterContainerState())

    private var footerActions by mutableStateOf(BetslipFooterActions.DEFAULT)


    /**
     * Counter offer status and its remaining seconds are held apart so that ticking seconds does
     * not replace the timer state object.
     */
    private var counterOfferState by mutableStateOf<BetslipTimerState>(BetslipTimerState.Inactive)
    /**
     * Int-specialised state avoids boxing on every per-second update.
     */
    private var counterOfferRemainingSeconds by mutableIntStateOf(0)

    private var overaskState by mutableStateOf<BetslipMessageState>(BetslipMessageState.Inactive)

    private var floatingMessagesState by mutableStateOf(FloatingMessagesState())

    init {
        // Dispose the composition when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    @Composable
    override fun Content() {
        KdsTheme(ColorPalette.Default(0)) {
            BetslipContent(
                view = this,
            )
        }
    }

    /**
     * Updates the balance text in the header.
     *
     * @param balance The balance text.
     */
    fun setBalance(balance: String?) {
        headerData = headerData.copy(balance = balance)
    }

    /**
     * Updates the remaining seconds for the betslip counter offer.
     *
     * @param seconds The remaining seconds.
     */
    fun setBetslipCounterOfferRemainingSeconds(seconds: Int) {
        counterOfferRemainingSeconds = seconds
    }

    /**
     * Updates the state of the betslip counter offer.
     *
     * @param state The state of the betslip counter offer.
     */
    fun setBetslipCounterOfferState(state: BetslipTimerState) {
        counterOfferState = state
    }

    /**
     * Updates the betslip footer actions.
     *
     * @param actions The betslip footer actions.
     */
    fun setBetslipFooterActions(actions: BetslipFooterActions) {
        footerActions = actions
    }

    /**
     * Updates the betslip footer container state.
     *
     * @param state The betslip footer container state.
     */
    fun setBetslipFooterState(state: BetslipFooterContainerState) {
        footerState = state
    }

    /**
     * Updates the betslip overask offer state.
     *
     * @param state The betslip overask offer state.
     */
    fun setBetslipOveraskState(state: BetslipMessageState) {
        overaskState = state
    }

    /**
     * Updates the error text shown in the betslip body.
     */
    fun setBodyErrorText(text: String?) {
        innerBetslipError = text
    }

    /**
     * Updates the set of disabled tab IDs.
     *
     * @param disabledTabIds Set of tab IDs to disable.
     */
    fun setDisabledTabs(disabledTabIds: Set<Int>) {
        tabsData = tabsData.copy(disabledTabIds = disabledTabIds)
    }

    /**
     * Updates the floating messages state.
     *
     * @param state The floating messages state.
     */
    fun setFloatingMessages(state: FloatingMessagesState) {
        floatingMessagesState = state
    }

    fun setIsBookCodeEnabled(isEnabled: Boolean) {
        headerData = headerData.copy(isBookCodeEnabled = isEnabled)
    }

    fun setIsSaveEnabled(isEnabled: Boolean) {
        headerData = headerData.copy(isSaveEnabled = isEnabled)
    }

    fun setIsSaveNavigationEnabled(isEnabled: Boolean) {
        headerData = headerData.copy(isSaveNavigationEnabled = isEnabled)
    }

    fun setIsSaved(isSaved: Boolean) {
        headerData = headerData.copy(isSaved = isSaved)
    }

    fun setIsShareEnabled(isEnabled: Boolean) {
        headerData = headerData.copy(isShareEnabled = isEnabled)
    }

    /**
     * Updates the leg counter in the header.
     *
     * @param legCounter The leg counter.
     */
    fun setLegCounter(legCounter: BetslipLegCounter) {
        headerData = headerData.copy(legCounter = legCounter)
    }

    /**
     * Updates the no-sweat warning banner data.
     *
     * @param warning The warning type to display, or null to hide.
     */
    fun setNoSweatWarningData(warning: BetslipNoSweatWarningType?) {
        noSweatWarning = warning
    }

    /**
     * Sets the visibility of the tabs container.
     *
     * @param isVisible True to show the tabs, false to hide them.
     */
    fun setTabsVisible(isVisible: Boolean) {
        tabsData = tabsData.copy(isTabsVisible = isVisible)
    }

    /**
     * Applies [state] to the view and registers [onEvent] to receive every
     * [BetslipAction2] for the rest of the current state's lifetime.
     */
    fun setBetslipState(state: BetslipState3, onEvent: (BetslipAction2) -> Unit) {
        // The handler is replaced before the state fields change, so the recomposition those
        // writes cause already passes the new handler to the content.
        onBetslipEvent = onEvent
        when (state) {
            is BetslipState3.PopulatedState -> {
                isEmpty = false
                betslipContent = state.betslip.content
                betAmounts = state.betslip.betAmounts
                areBankersEnabled = state.betslip.isTabThreeOrFour

                liveScoresPerLegId = state.betslip.liveScoresPerEvent
                accaBonusUiModelPerBetId = state.betslip.accaBonusUiModelPerBetId
                singleLegBetId = state.betslip.singleLegBetId
                keyboardData = state.betslip.keyboardData
            }

            // Leaves all populated fields at their last values; a later InitialState shows that
            // stale content until the next PopulatedState arrives.
            BetslipState3.EmptyState -> {
                isEmpty = true
            }

            // Clears the empty flag without touching content, so the body renders whatever
            // populated data was last set, or the defaults if none was ever set.
            BetslipState3.InitialState -> {
                isEmpty = false
            }
        }
    }

    /**
     * Selects the tab with [tabId] and passes it to the tabs' `onTabSelected` callback.
     * Does nothing if the tab is already selected or no tab has that ID.
     *
     * @param tabId The ID of the tab to select.
     */
    fun selectTabById(tabId: Int) {
        // Reselecting the current tab is a no-op, so onTabSelected never fires twice for the same
        // ID.
        if (tabId != tabsData.selectedTabId) {
            // An unknown ID returns before any write, leaving the selection unchanged.
            val tab = tabsData.tabs.firstOrNull { it.id == tabId } ?: return
            // Selection is written before the callback so that code run inside onTabSelected
            // already sees the new selectedTabId.
            tabsData = tabsData.copy(selectedTabId = tabId)
            tabsData.onTabSelected(tab)
        }
    }

    /**
     * Convenience setter for the header row click callbacks.
     */
    fun setHeaderCallbacks(
        isHeaderScrollAndHideEnabled: Boolean,
        onSettingsClick: () -> Unit,
        onMinimizeBetslipClick: () -> Unit,
        onClearBetslipClick: () -> Unit,
        onSaveBetslipClick: () -> Unit,
        onNavigateToSavedBetslipsClick: () -> Unit,
        onShareBetslipClick: () -> Unit,
        onBookCodeClick: () -> Unit,
    ) {
        headerScrollAndHideEnabled = isHeaderScrollAndHideEnabled
        headerActions = BetslipHeaderActions(
            onSettingsClick = onSettingsClick,
            onMinimizeBetslipClick = onMinimizeBetslipClick,
            onClearBetslipClick = onClearBetslipClick,
            onSaveBetslipClick = onSaveBetslipClick,
            onNavigateToSavedBetslipsClick = onNavigateToSavedBetslipsClick,
            onShareBetslipClick = onShareBetslipClick,
            onBookCodeClick = onBookCodeClick,
        )
    }

    /**
     * Configures the tab row items.
     *
     * @param tabs List of [BetslipTabViewModel] to show.
     * @param selectedTabId The initially selected tab ID.
     * @param onTabSelected Called when a tab is selected.
     * @param onTabManuallyClicked A callback for when a tab is clicked. Receives the tab's ID.
     */
    fun setTabs(
        tabs: List<BetslipTabViewModel>,
        selectedTabId: Int,
        onTabSelected: (BetslipTabViewModel) -> Unit,
        onTabManuallyClicked: (Int) -> Unit,
    ) {
        // Replaces list, selection and both callbacks in one write, so composition never sees a
        // tab list paired with a selection from an older list.
        tabsData = tabsData.copy(
            tabs = tabs,
            selectedTabId = selectedTabId,
            onTabSelected = onTabSelected,
            onTabManuallyClicked = onTabManuallyClicked,
        )
    }

    /**
     * Updates the selected tab without triggering any user-interaction callbacks.
     *
     * @param tabId The ID of the tab to select.
     */
    fun setSelectedTab(tabId: Int) {
        // Unlike selectTabById, neither the ID is checked against the tab list nor any callback
        // fired.
        tabsData = tabsData.copy(selectedTabId = tabId)
    }

    private companion object {
        const val DEFAULT_VALUE = 0

        @Composable
        private fun BetslipContent(view: BetslipScreenView) {
            // The empty betslip shows only the header with its actions; header data, tabs, footer
            // and messages are not rendered in this branch.
            if (view.isEmpty) {
                // Show empty state
                BetslipHeader(
                    actions = view.headerActions,
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
                )
            } else {
                // Show populated state
                BetslipScreenContent(
                    headerActions = view.headerActions,
                    headerData = view.headerData,
                    tabsData = view.tabsData,
                    content = view.betslipContent,
                    getFooterState = { view.footerState },
                    getLiveScoreForLeg = { view.liveScoresPerLegId[it] },
                    getBetAmount = { view.betAmounts.stakeFor(it) },
                    isSingleLeg = { view.betAmounts.openKeyboardBetId == it },
                    onAccaBonusInfoClicked = { view.singleLegBetId?.let { eventId -> view.onBetslipEvent.invoke(BetslipAction2.OnAccaBonusInfoClicked(eventId)) } },
                    footerActions = view.footerActions,
                    noSweatWarningType = view.noSweatWarning,
                    bodyErrorText = view.innerBetslipError,
                    areBankersEnabled = view.areBankersEnabled,
                    keyboardData = view.keyboardData,
                    floatingMessages = view.floatingMessagesState,
                    getAccaBonusOfferAndDismissFlag = { betId -> view.accaBonusUiModelPerBetId[betId] },
                    accaBonusUiModel = view.singleLegBetId?.let { view.accaBonusUiModelPerBetId[it] },
                    counterOfferState = view.counterOfferState,
                    countOfferTimerText = { view.counterOfferRemainingSeconds },
                    overaskState = view.overaskState,
                    onBetslipEvent = view.onBetslipEvent,
                    modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
                    scrollState = rememberBetslipBodyScrollState(
                        headerScrollAndHideEnabled = view.headerScrollAndHideEnabled
                    )
                )
            }
        }
    }
}
