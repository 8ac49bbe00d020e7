package common.helpers.localConfigurationProviders.serverConfiguration.resolve

import casino.di.gameplay.regulatory.AlertAcknowledgements
import com.selrinix.casino.gameplay.regulatory.domain.usecase.DecideLaunchAlert
import com.selrinix.casino.model.enums.CasinoLaunchAlertType
import com.selrinix.contracts.configuration.configs.SettingKey
import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import com.selrinix.sportsbook.stepper.domain.usecase.GetStepperStartingDigits
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.StepperMarketConfigDto
import common.models.StepperModeConfigDto
import common.models.StepperStartingDigitsDto
import common.models.ZeroRakeExclusiveDto
import common.models.casino.CasinoConfigurationDto
import common.models.casino.GameLaunchAlertDto
import common.models.casino.GamePlayConfigDto
import gr.valdelor.sportsbook.offersDesign.OffersDesignConfigDto
import gr.valdelor.sportsbook.stepper.data.StepperConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigurationResolverTest {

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

    private fun resolver(configure: CommonSbCasinoConfiguration.() -> Unit) =
        ConfigurationResolver(Cached(CommonSbCasinoConfiguration().apply(configure)))

    private val noConfiguration = ConfigurationResolver(Cached(null))

    @Test
    fun theStepperStartsFromItsMarketsDigitsElseTheModesDefault() {
        val resolver = resolver {
            stepperMarketConfig = StepperMarketConfigDto(
                _pre = StepperModeConfigDto(true, StepperStartingDigitsDto(2, 1), mapOf("CS" to StepperStartingDigitsDto(3, 0))),
                _live = StepperModeConfigDto(true, StepperStartingDigitsDto(1, 1)),
            )
        }
        val startingDigits = GetStepperStartingDigits(StepperConfig(resolver))

        assertEquals(StepperStartingDigits(3, 0), startingDigits("CS", isLiveMarket = false))
        assertEquals(StepperStartingDigits(2, 1), startingDigits("HT-CS", isLiveMarket = false))
        assertEquals(StepperStartingDigits(1, 1), startingDigits("CS", isLiveMarket = true))
        assertNull(GetStepperStartingDigits(StepperConfig(noConfiguration))("CS", isLiveMarket = false))
    }

    @Test
    fun theGameLaunchAlertComesFromTheCasinoGamePlayConfiguration() {
        val allAcknowledged = object : AlertAcknowledgements {
            override fun isAcknowledged(key: String) = true
            override fun setAcknowledged(key: String, value: Boolean) {}
        }
        fun alert(showOnce: Boolean) = resolver {
            casinoConfiguration = CasinoConfigurationDto(_gamePlayConfig = GamePlayConfigDto(_gameLaunchAlert = GameLaunchAlertDto(3, showOnce)))
        }

        assertEquals(CasinoLaunchAlertType.TAX_NOTIFICATION, DecideLaunchAlert(alert(showOnce = false), allAcknowledged).execute())
        assertNull(DecideLaunchAlert(alert(showOnce = true), allAcknowledged).execute())
        assertNull(DecideLaunchAlert(resolver { casinoConfiguration = CasinoConfigurationDto() }, allAcknowledged).execute())
        assertNull(DecideLaunchAlert(noConfiguration, allAcknowledged).execute())
    }

    @Test
    fun zeroRakeExclusiveNeedsTheNewOfferIconsAndItsOwnFlag() {
        fun zeroRake(newIcons: Boolean?, enabled: String?) = resolver {
            offersDesignConfigDto = OffersDesignConfigDto(newIcons)
            zeroRakeExclusive = ZeroRakeExclusiveDto(enabled)
        }.getConfig(SettingKey.IsZeroRakeExclusiveEnabledKey.INSTANCE)

        assertEquals(true, zeroRake(true, "true"))
        assertEquals(false, zeroRake(false, "true"))
        assertEquals(false, zeroRake(true, "false"))
        assertEquals(false, resolver { zeroRakeExclusive = ZeroRakeExclusiveDto("true") }.getConfig(SettingKey.IsZeroRakeExclusiveEnabledKey.INSTANCE))
        assertEquals(false, noConfiguration.getConfig(SettingKey.IsZeroRakeExclusiveEnabledKey.INSTANCE))
    }
}
