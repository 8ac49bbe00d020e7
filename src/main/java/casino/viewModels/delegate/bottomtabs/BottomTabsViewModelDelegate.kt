/*
 * Builds the casino bottom tab list from territory configuration and keeps it current. onStart
 * seeds the login flag and collects the login flow. It also registers an account-state listener
 * and a configuration-refresh listener on TerritoryManager, both of which call back into this
 * delegate. onStop unregisters them, so starts and stops should be paired. Every refresh path ends
 * in refreshTabList, which rebuilds the list and publishes it as both state and an
 * UpdateBottomTabs effect.
 */
package casino.viewModels.delegate.bottomtabs

import casino.enums.CasinoTabCode
import casino.enums.CasinoTabType
import casino.models.CasinoTab
import casino.viewModels.delegate.BaseViewModelDelegate
import casino.viewModels.CasinoViewAction
import casino.viewModels.CasinoUiState
import com.betano.sportsbook.R
import common.helpers.SbCasinoUserHelper
import common.helpers.TerritoryManager
import com.selrinix.android_utils.resources.StringResources
import casino.viewModels.CasinoAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

/**
 * Delegate for Bottom Tabs feature.
 * Handles all bottom tabs logic including:
 * - Refreshing tab list based on configuration
 * - Login state changes
 * - Configuration updates
 */
class BottomTabsViewModelDelegate(
    private val localConfiguration: TerritoryManager,
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val resourceProvider: StringResources,
) : BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {

    /**
     * Both listener references are kept so onStop can remove the same instances it added.
     */
    private var loggedInListener: LoggedInStateListener? = null
    private var configListener: BottomTabsCallback? = null
    private var loggedIn: Boolean = false
    /**
     * Holds the latest rebuild coroutine; each new refresh cancels it so only the newest rebuild
     * can publish.
     */
    private var refreshJob: Job? = null

    override fun onStart() {
        loggedIn = (getState() as CasinoUiState).isUserLoggedIn

        getScope().launch {
            // A refresh is forced only when the value really changes, for example false to true; a
            // repeated value does nothing.
            sbCasinoUserHelper.loggedInFlow.collectLatest {
                if (it != loggedIn) {
                    refreshTabList(forceUpdate = true)
                }
                loggedIn = it
            }
        }
        loggedInListener = LoggedInStateListener(this)
        if (loggedInListener!! !in localConfiguration.accountStateListeners) {
            localConfiguration.accountStateListeners.add(loggedInListener!!)
        }

        configListener = BottomTabsCallback(this)
        if (configListener!! !in localConfiguration.refreshListeners) {
            localConfiguration.refreshListeners.add(configListener!!)
        }
    }

    override fun onStop() {
        loggedInListener?.let { localConfiguration.accountStateListeners.remove(it) }
        configListener?.let { localConfiguration.refreshListeners.remove(it) }
    }

    /**
     * Claims only RefreshBottomTabs; other actions are left to other delegates.
     */
    override fun processEvent(event: CasinoViewAction): Boolean {
        return when (event) {
            is CasinoViewAction.RefreshBottomTabs -> true
            else -> false
        }
    }

    override fun sendEvent(event: CasinoViewAction) {
        when (event) {
            is CasinoViewAction.RefreshBottomTabs -> {
                // This is a non-forced refresh, so state changes only when the rebuilt list is
                // non-empty and differs from the current one.
                refreshTabList()
            }
            else -> { /* Not handled by this delegate */ }
        }
    }

    /**
     * Refreshes the tab list based on current configuration.
     * @param forceUpdate If true, forces a state update even if the list hasn't changed.
     */
    fun refreshTabList(forceUpdate: Boolean = false) {
        // The old job is cancelled before the new one launches, so an older rebuild cannot
        // overwrite a newer list.
        refreshJob?.cancel()
        refreshJob = getScope().launch {

            val newList = mutableListOf<CasinoTab>()

            // Requires a non-null configuration when the job runs. Null tab entries are dropped,
            // and a missing tabs list becomes empty.
            val configuredTabs = localConfiguration.configuration!!.tabs?.filterNotNull().orEmpty()
            val casinoConfig = localConfiguration.configuration!!.casinoConfiguration
            // With no casino config the hub tab is shown by default, while social stays off by
            // default.
            val displayHub = casinoConfig?.displayHub ?: true
            val isSocial = localConfiguration.configuration!!.socialSettings?.socialEnabled ?: false

            for (tabDto in configuredTabs) {
                val tabCode = CasinoTabCode.fromValue(tabDto.tabCode)
                val tabType = CasinoTabType.fromTabCode(tabCode)
                when (tabType) {
                    // SOCIAL tabs need social enabled and COPILOT tabs need the helper to report a
                    // logged-in user at build time; every other type is kept.
                    CasinoTabType.SOCIAL -> if (isSocial) {
                        newList.add(CasinoTab(tabDto))
                    }
                    CasinoTabType.COPILOT -> if (sbCasinoUserHelper.isLoggedIn) {
                        newList.add(CasinoTab(tabDto))
                    }
                    else -> {
                        newList.add(CasinoTab(tabDto))
                    }
                }
            }

            // The hub tab always comes after the configured tabs, with a title taken from string
            // resources.
            if (displayHub) {
                val hubTabType = CasinoTabType.HUB
                val hubTabTitle = resourceProvider.getString(R.string.bottom_bar___explore)
                newList.add(CasinoTab(code = hubTabType.tabCode, title = hubTabTitle))
            }

            val currentList = (getState() as CasinoUiState).tabList
            // For example, with forceUpdate false an empty newList publishes nothing, while
            // forceUpdate true publishes even an empty or unchanged list.
            if (forceUpdate || (newList.isNotEmpty() && newList != currentList)) {
                // Throws if a newer refresh has cancelled this job, so a stale list is never
                // written.
                ensureActive()
                setState { copy(tabList = newList) }
                // The effect gets its own ArrayList copy rather than the list stored in state.
                setEffect { CasinoAction.UpdateBottomTabs(ArrayList(newList)) }
            }
        }
    }
}
