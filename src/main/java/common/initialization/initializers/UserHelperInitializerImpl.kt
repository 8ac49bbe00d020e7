/*
 * Wires the sportsbook user helper by assigning it the injected repositories, API, betslip, push,
 * geolocation and preference objects plus two request-manager instances, then calls
 * observeInjectionsComplete. That call comes last, so every property is set before the helper is
 * told that injection is finished.
 */
package common.initialization.initializers

import com.selrinix.contracts.SuspendingAction
import common.geo.GeolocationController
import common.helpers.PushPreferences
import common.helpers.SbCasinoUserHelper
import common.initialization.initializers.adapter.ThreatMetrixInitAdapter
import common.network.CacheRequestManager
import common.network.DeferredRequestManager
import gr.valdelor.sportsbook.betslip.repository.BetslipNetworkHolder
import gr.valdelor.sportsbook.helpers.BetSlip
import gr.valdelor.sportsbook.helpers.PushNotificationManager
import gr.valdelor.sportsbook.interfaces.SportsbookApi
import gr.valdelor.sportsbook.leaguepicker.repo.FavoriteLeaguesRepository

/**
 * Initializes SbCasinoUserHelper with all required dependencies.
 */
class UserHelperInitializerImpl(
    private val sbCasinoUserHelper: SbCasinoUserHelper,
    private val betslipSettingsRepository: BetslipNetworkHolder,
    private val networkServiceController: SportsbookApi,
    private val betSlip: BetSlip,
    private val pushNotificationHelper: PushNotificationManager,
    private val geoManager: GeolocationController,
    private val favoriteLeaguesRepository: FavoriteLeaguesRepository,
    private val userSettings: PushPreferences,
    @Suppress("unused") legacyRequestQueues: ThreatMetrixInitAdapter,
) : SuspendingAction {
    /**
     * Calling execute again reassigns the same objects and signals completion a second time.
     */
    override suspend fun execute() {
        // Set all required dependencies for the sb user helper
        sbCasinoUserHelper.betslipSettingsRepository = betslipSettingsRepository
        sbCasinoUserHelper.networkServiceController = networkServiceController
        sbCasinoUserHelper.betSlip = betSlip
        sbCasinoUserHelper.pushNotificationHelper = pushNotificationHelper
        sbCasinoUserHelper.geoHelper = geoManager
        sbCasinoUserHelper.favoriteLeaguesRepository = favoriteLeaguesRepository
        sbCasinoUserHelper.userSettings = userSettings
        // These two come from the managers' getInstance rather than from the constructor, so they
        // are not supplied by whatever builds this initializer.
        sbCasinoUserHelper.customRequestQueue = CacheRequestManager.getInstance()
        // The betslip queue is taken from DeferredRequestManager, while the custom queue above
        // comes from CacheRequestManager.
        sbCasinoUserHelper.betslipRequestQueue = DeferredRequestManager.getInstance()

        // Notify the helper that all injections are complete
        sbCasinoUserHelper.observeInjectionsComplete()
    }
}
