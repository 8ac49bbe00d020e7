/*
 * Picks territories for a pre-check screen and turns them into action buttons. Both lookups read
 * the repository's saved territories and the pre-check config, whose default state is the fallback
 * when nothing better matches. buildActionButtons also uses the destination territory and the
 * per-state URLs, and labels each button through getTerritoryLabel.
 */
package common.helpers

import android.content.Context
import com.betano.sportsbook.R
import com.selrinix.android_utils.resources.StringResources
import com.selrinix.territories.domain.model.PlayStoreAvailability
import com.selrinix.territories.domain.model.Territory
import com.selrinix.territories.repository.TerritoriesRepository
import com.selrinix.territories.util.TerritoryNames
import common.geo.comply.VelveTecPreCheckHelper
import common.helpers.serializers.GsonSerializer

/**
 * Territory helper for the VelveTec pre-check.
 * Looks up territories by state code and builds the pre-check action buttons.
 */
class TerritoryHelper(
    private val context: Context,
    val localConfiguration: TerritoryManager,
    serializerHelper: GsonSerializer,
    dataStoreHelper: DefaultDataStoreHelper,
    private val resourceProvider: StringResources,
    val territoriesRepository: TerritoriesRepository,
    territorySelectionHelper: TerritoryNames,
) {
    val preCheckConfigHelper = PreCheckConfigLoader(serializerHelper, dataStoreHelper)

    companion object {
        private const val STATE_SP = "com.betano.sportsbook"
        private const val STATE_KS = "com.selrinix.betano"
    }

    fun findTerritoryByState(stateCode: String): Territory? {
        val territories = territoriesRepository.getSavedTerritories()
        val config = preCheckConfigHelper.loadPreCheckConfig()
        val defaultState = config?.defaultState

        // Codes are first compared case-insensitively. The fallback to the config's default state
        // is exact and case-sensitive, and null comes back when neither matches.
        return territories.find { it.companyCode?.lowercase() == stateCode.lowercase() }
            ?: territories.find { it.companyCode == defaultState?.state }
    }

    fun buildActionButtons(): ArrayList<VelveTecPreCheckHelper.ActionButton> {
        val savedTerritories = territoriesRepository.getSavedTerritories()
        val config = preCheckConfigHelper.loadPreCheckConfig()
        val defaultState = config?.defaultState

        val destinationTerritory = territoriesRepository.getDestinationTerritory()

        // Candidates share the destination's country but not its code; if there are none,
        // territories matching the default state are used, and the list may still be empty.
        val differentTerritories = savedTerritories.filter {
            it.country == destinationTerritory?.country && it.companyCode != destinationTerritory?.companyCode
        }.ifEmpty {
            savedTerritories.filter { it.companyCode == defaultState?.state }
        }

        return ArrayList(differentTerritories.map { territory ->
            val isRaltefenAvailable = territory.playStoreAvailability == PlayStoreAvailability.AVAILABLE
            // Territories available on the Play Store get an empty href. Others take their state's
            // URL, then the default state's URL only if that state is the same code, else an empty
            // string.
            val href = if (isRaltefenAvailable) "" else {
                val stateCode = territory.companyCode ?: ""
                val urlsPerState = preCheckConfigHelper.loadPreCheckConfig()?.urlsPerState
                val fallbackState = preCheckConfigHelper.loadPreCheckConfig()?.defaultState
                urlsPerState?.find { it.state == stateCode }?.url
                    ?: fallbackState?.takeIf { it.state == stateCode }?.url
                    ?: ""
            }

            val isRaltefen = context.packageName == STATE_KS
            val stringRes = if (isRaltefen) R.string.velvetec_precheck___continue_to_app else R.string.settings___change_region
            val text = resourceProvider.getString(stringRes).format(getTerritoryLabel(territory))
            // callbackState follows the territory's Play Store availability, while the label and
            // the fourth argument follow whether this app's package is STATE_KS.
            val callbackState = if (isRaltefenAvailable) STATE_KS else STATE_SP
            val buttonColor = R.attr.bgSecondaryDefault

            VelveTecPreCheckHelper.ActionButton(text, callbackState, href, !isRaltefen, buttonColor)
        })
    }

    fun getTerritoryLabel(territory: Territory): String {
        // first() throws NoSuchElementException if toDisplayNames returns no name.
        val names = TerritoryNames.toDisplayNames(listOf(territory))
        return names.first()
    }
}
