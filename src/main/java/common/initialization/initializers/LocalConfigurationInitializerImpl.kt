/*
 * Injects its collaborators into the TerritoryManager behind the LocalConfiguration, then runs
 * that manager's staleness check.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import com.selrinix.facebook.FacebookEvents
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocaleHelper
import common.helpers.LocalConfiguration
import common.helpers.TerritoryManager
import common.helpers.ThemeDataStoreHelper
import common.helpers.UserPreferences
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class LocalConfigurationInitializerImpl(
    private val localConfiguration: LocalConfiguration,
    private val networkServiceController: SportsbookApi,
    private val facebookHelper: FacebookEvents,
    private val localeHelper: LocaleHelper,
    defaultDataStoreHelper: DefaultDataStoreHelper,
    private val userPreferences: UserPreferences,
    private val themeDataStoreHelper: ThemeDataStoreHelper,
) : SuspendingAction {

    override suspend fun execute() {
        // The cast throws ClassCastException if the configuration is any other LocalConfiguration
        // implementation.
        with(localConfiguration as TerritoryManager) {
            geoLocation = networkServiceController
            facebookManager = facebookHelper
            sessionHelper = localeHelper
            settingsStore = userPreferences
            // The qualified this is needed because, inside the with block, the bare name resolves
            // to the manager's own themeDataStoreHelper property.
            themeDataStoreHelper = this@LocalConfigurationInitializerImpl.themeDataStoreHelper
            // Called last so every dependency set above is in place when the check runs.
            checkTerritoryStaleness()
        }
    }
}
