/*
 * Decides which chip the casino bottom bar shows and what tapping it does. On start it takes the
 * login flag from UI state and keeps it in step with the user helper's login flow. It then reads
 * the territory configuration and stores None, Product or Hub in CasinoUiState. Chip clicks arrive
 * as BottomBarChipClicked events. processEvent claims them, and sendEvent logs analytics and emits
 * a navigation effect, either to the sportsbook or to a browser for a usable Hub URL.
 */
package casino.viewModels.delegate.bottomtabs

import casino.models.Chip
import casino.viewModels.delegate.BaseViewModelDelegate
import casino.viewModels.CasinoViewAction
import casino.viewModels.CasinoUiState
import com.selrinix.ui.enums.BottomBarChipType
import com.selrinix.utils.primitives.hasText
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import casino.viewModels.CasinoAction
import common.enums.AppType
import common.helpers.AnalyticsEngine
import common.helpers.SbCasinoUserHelper
import common.helpers.DebugBuildChecker
import common.helpers.TerritoryManager
import common.helpers.analytics.bottomNavigation.BottomNavigationAnalytics
import gr.valdelor.sportsbook.BuildConfig
import kotlinx.coroutines.launch

class BottomTabChipViewModelDelegate(
    private val localConfiguration: TerritoryManager,
    internal val sbCasinoUserHelper: SbCasinoUserHelper,
    private val buildConfigWrapper: DebugBuildChecker,
    private val analyticsEngine: AnalyticsEngine,
) : BaseViewModelDelegate<CasinoViewAction, CasinoUiState, CasinoAction>() {

    /**
     * Seeded from UI state in onStart, then overwritten by each value the login flow emits.
     */
    var loggedIn: Boolean = false

    override fun onStart() {
        // Assumes the host state is a CasinoUiState; reading it first gives a value before the
        // flow's first emission.
        loggedIn = (getState() as CasinoUiState).isUserLoggedIn
        // The collector runs in the delegate scope until that scope ends, so loadChipConfiguration
        // below does not wait for it.
        getScope().launch {
            sbCasinoUserHelper.loggedInFlow.collect { loggedIn = it }
        }
        loadChipConfiguration()
    }

    /**
     * Returns true only for chip clicks, marking this delegate as the owner of that event;
     * sendEvent does the work.
     */
    override fun processEvent(event: CasinoViewAction): Boolean {
        return when (event) {
            is CasinoViewAction.BottomBarChipClicked -> true
            else -> false
        }
    }

    override fun sendEvent(event: CasinoViewAction) {
        when (event) {
            is CasinoViewAction.BottomBarChipClicked -> {
                when (val chip = event.chip) {
                    // A None chip sends no analytics and emits no effect.
                    Chip.None -> { /* NO-OP */ }
                    Chip.Product -> {
                        // The generic menu-click event goes out in every build type before
                        // navigation.
                        BottomNavigationAnalytics().apply {
                            this.eventName = "bottomNavigationMenuClicks"
                            properties.putString("event_action", "Casino Section")
                            properties.putString("event_category", "Bottom Navigation Menu Clicks")
                            properties.putString("event_label", "Sportsbook (switch product)")
                        }.also { analyticsEngine.sendEvent(it) }

                        // The second, chip-specific event is sent only when the build is not
                        // debuggable, so debug builds record just the menu-click event.
                        if (!buildConfigWrapper.isDebuggable) {
                            BottomNavigationAnalytics().apply {
                                this.eventName = "ProductChipClicked"
                                properties.putString("event_action", "ProductChipClicked")
                                properties.putString("event_category", "ProductChipClicked")
                            }.also { analyticsEngine.sendEvent(it) }
                        }

                        setEffect { CasinoAction.NavigateToSportsBook }
                    }

                    is Chip.Hub -> {
                        BottomNavigationAnalytics().apply {
                            this.eventName = "bottomNavigationMenuClicks"
                            properties.putString("event_action", "Casino Section")
                            properties.putString("event_category", "Bottom Navigation Menu Clicks")
                            properties.putString("event_label", "Sportsbook (switch product)")
                        }.also { analyticsEngine.sendEvent(it) }

                        // For example, a Hub url of "" fails hasText and falls back to
                        // NavigateToSportsBook, as does any non-empty string that fails the HTTP
                        // check.
                        val url = chip.url
                        if (url.hasText() && ServiceUrlBuilder.UrlValidator.isValidHttpUrl(url)) {
                            setEffect { CasinoAction.LaunchBrowser(url = url) }
                        } else {
                            setEffect { CasinoAction.NavigateToSportsBook }
                        }
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Works in two stages: without configuration, or with chip config disabled, the build's
     * product type decides; otherwise the remote bottomBarChip type decides.
     */
    fun loadChipConfiguration() {
        val configuration =  localConfiguration.configuration

        if (configuration == null || !configuration.isChipConfigEnabled) {
            val config = when (buildConfigWrapper.isDebuggable) {
                true -> BuildConfig.PRODUCT
                else -> BuildConfig.PRODUCT
            }

            // Only AppType.ALL gets the Product chip in this fallback; any other product type
            // hides the chip.
            if (config == AppType.ALL) updateChip(Chip.Product)
            else updateChip(Chip.None)

            // The early return keeps the remote chip settings from being read when chip config is
            // off.
            return
        }

        // A missing casinoConfiguration or bottomBarChip gives null here and therefore Chip.None.
        val bottomBarChip = localConfiguration.configuration?.casinoConfiguration?.bottomBarChip

        when (bottomBarChip) {
            null -> updateChip(Chip.None)
            else -> when (BottomBarChipType.fromValue(bottomBarChip.type)) {
                BottomBarChipType.UNDEFINED -> {
                    updateChip(Chip.None)
                }
                BottomBarChipType.PRODUCT -> {
                    updateChip(Chip.Product)
                }
                BottomBarChipType.HUB -> {
                    // A Hub needs both title and url with text; for example, a title "Explore"
                    // with an empty url yields Chip.None. URL validity is checked only at click
                    // time.
                    if (bottomBarChip.title.hasText() && bottomBarChip.url.hasText()) {
                        updateChip(Chip.Hub(bottomBarChip.title, bottomBarChip.url))
                    } else updateChip(Chip.None)
                }
            }
        }
    }

    private fun updateChip(chip: Chip) {
        // Only the bottomBarChip field differs in the copied state.
        setState { copy(bottomBarChip = chip) }
    }
}
