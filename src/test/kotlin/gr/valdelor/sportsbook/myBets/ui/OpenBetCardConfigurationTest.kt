package gr.valdelor.sportsbook.myBets.ui

import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.BetBuilderConfigurationDto
import common.models.BetsConfigurationDto
import common.models.CommonSbCasinoConfiguration
import common.models.PushNotificationProviderDto
import common.models.RebetConfigurationDto
import common.models.ShareBookingCodeConfigurationDto
import gr.valdelor.sportsbook.myBets.ui.OpenBetCardConfiguration.OpenBetCardConfigurationFactory.fromLocalConfiguration
import org.junit.Assert.assertEquals
import org.junit.Test

class OpenBetCardConfigurationTest {

    private class Cached(private val configuration: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private fun configured(pushProviderId: Int) = Cached(CommonSbCasinoConfiguration().apply {
        setBetsConfiguration(
            BetsConfigurationDto(
                _liveInfoEnabled = null, _pitchesEnabled = true, _streamsEnabled = true, _showPlacedAt = true,
                _cancelCashoutTimerEnabled = null, _cancelCashoutTimerMillis = null, _cashoutChangeTolerance = null,
            )
        )
        setBetBuilderConfiguration(BetBuilderConfigurationDto("Bet Builder", "BB", true))
        setRebetConfig(RebetConfigurationDto(true))
        setShareBookingCodeConfig(ShareBookingCodeConfigurationDto(true))
        setPushNotificationProviderDto(PushNotificationProviderDto(_providerId = pushProviderId))
    })

    private fun card(configuration: LocalConfiguration, allowed: Boolean) = fromLocalConfiguration(
        configuration, shouldShowAmounts = true, isExpandable = false, showCashoutButton = true, showBetActions = false,
        isFavoriteEnabled = true, isPushEnabled = allowed, isPitchesAllowed = allowed, isStreamsAllowed = allowed,
    )

    private fun expected(placement: Boolean, title: String?, cached: Boolean, notifications: Boolean, pitchesAndStreams: Boolean) =
        OpenBetCardConfiguration(
            shouldShowPlacementDate = placement, shouldShowAmounts = true, isExpandable = false, betBuilderTitle = title,
            showCashoutButton = true, showBetActions = false, isRebetEnabled = cached, isShareBetEnabled = true,
            isBookCodeEnabled = cached, showSuspendedState = true, showTaxButton = true, showSettlementReasoning = true,
            showBettingTutorials = true, isFavoriteEnabled = true, areNotificationsEnabled = notifications,
            arePitchesEnabled = pitchesAndStreams, areStreamsEnabled = pitchesAndStreams,
        )

    @Test
    fun notificationsPitchesAndStreamsNeedTheCallersLeaveAndTheCachedSetting() {
        assertEquals(expected(true, "Bet Builder", cached = true, notifications = true, pitchesAndStreams = true), card(configured(3), allowed = true))
        assertEquals(expected(true, "Bet Builder", cached = true, notifications = false, pitchesAndStreams = false), card(configured(3), allowed = false))
        assertEquals(expected(true, "Bet Builder", cached = true, notifications = false, pitchesAndStreams = true), card(configured(0), allowed = true))
    }

    @Test
    fun withoutACachedConfigurationEveryServerFeatureIsOff() {
        assertEquals(expected(false, null, cached = false, notifications = false, pitchesAndStreams = false), card(Cached(null), allowed = true))
    }
}
