/*
 * Keeps the sportsbook settings together with the raw live event settings, sports tree and cashout
 * guideline loaded through SportsbookApi. fetchSettings maps a response into settings only, then
 * runs firstFragment on success or secondFragment on failure. ensureTabsLoaded stores the three
 * raw parts without touching settings, and skips the request when tabs are already present.
 * buildMarketTutorialMap reads the stored liveEventSettings, so it returns null while that field
 * is unset.
 */
package gr.valdelor.sportsbook.helpers

import com.selrinix.sportsbook.market.model.Tutorial
import com.selrinix.sportsbook.network.model.CashoutGuidelineDto
import com.selrinix.sportsbook.network.model.SportsbookSettingsDto
import gr.valdelor.sportsbook.fragments.BaseFragmentRunnable
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.mappers.FilterTutorialMapper
import gr.valdelor.sportsbook.models.LiveEventSettingsDto
import gr.valdelor.sportsbook.models.SportsTreeDto
import gr.valdelor.sportsbook.models.SportsbookSettings
import gr.valdelor.sportsbook.models.SportsbookSettingsMapper

class SportsbookSettingsHelper(
    val networkServiceController: SportsbookApi,
    private val sportsbookSettingsMapper: SportsbookSettingsMapper
) {
    var sportsTree: List<SportsTreeDto> = listOf()

    var liveEventSettings: LiveEventSettingsDto? = null

    var settings = SportsbookSettings()

    var cashoutGuideline: CashoutGuidelineDto? = null

    private val cache: LinkedHashMap<Any, Any> = LinkedHashMap()

    fun buildMarketTutorialMap(): Map<Int, Tutorial>? {
        val liveEventSettings = this.liveEventSettings ?: return null
        val marketTutorialsMap = liveEventSettings.marketTutorials ?: return null

        // Entries with a null tutorial are dropped, so {1: a, 2: null} yields a map with key 1
        // only. If every entry is dropped the result is an empty map, not null.
        return marketTutorialsMap.mapNotNull { (marketId, tutorialDto) ->
            tutorialDto?.let { marketId to FilterTutorialMapper.toMarketModel(it) }
        }.toMap()
    }

    /**
     * Takes the settings the splash screen's stadium request delivers: they replace `settings`.
     */
    internal fun onSettingsLoaded(settings: SportsbookSettingsDto) {
        val helper = this
        helper.settings = helper.sportsbookSettingsMapper.map(settings)
    }

    fun fetchSettings(
        firstFragment: BaseFragmentRunnable?,
        secondFragment: BaseFragmentRunnable?
    ) {
        networkServiceController.bindBetslipOverlay(
            this.javaClass.simpleName,
            { data ->
                settings = sportsbookSettingsMapper.buildFrom(
                    liveEventSettings = data.liveEventSettings,
                    sportsTree = data.sportsTree,
                    cashoutGuideline = data.cashoutGuideline
                )

                // This runs after settings has been replaced, so firstFragment sees the new
                // values.
                firstFragment?.run()
            }, { _ ->
                secondFragment?.run()
            }
        )
    }

    fun ensureTabsLoaded() {
        // No-op if already present
        if (liveEventSettings?.tabs?.isNotEmpty() == true) return

        // Failures are ignored and the fields keep their previous values, so a later call sees
        // tabs still empty and retries.
        networkServiceController.bindCommonFragment(
            { data ->
                liveEventSettings = data.liveEventSettings
                sportsTree = data.sportsTree
                cashoutGuideline = data.cashoutGuideline
            },
            { _ -> }
        )
    }

}
