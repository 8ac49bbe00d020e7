package com.selrinix.sportsbook.stepper.domain.usecase

import com.selrinix.sportsbook.stepper.domain.model.StepperStartingDigits
import com.selrinix.sportsbook.stepper.domain.port.StepperStartingDigitsStore
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.helpers.localConfigurationProviders.serverConfiguration.resolve.ConfigurationResolver
import common.models.CommonSbCasinoConfiguration
import common.models.StepperMarketConfigDto
import common.models.StepperModeConfigDto
import common.models.StepperStartingDigitsDto
import gr.valdelor.sportsbook.stepper.data.StepperConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ResolveStepperSelectionTest {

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

    private class Store(private val stored: Map<String, StepperStartingDigits>) : StepperStartingDigitsStore {
        override fun get(planId: String): StepperStartingDigits? = stored[planId]
        override fun store(planId: String, digits: StepperStartingDigits) {}
        override fun clear() {}
    }

    private fun resolve(configuration: CommonSbCasinoConfiguration?, stored: Map<String, StepperStartingDigits> = emptyMap()) =
        ResolveStepperSelection(GetStepperStartingDigits(StepperConfig(ConfigurationResolver(Cached(configuration)))), Store(stored))

    private val configured = CommonSbCasinoConfiguration().apply {
        stepperMarketConfig = StepperMarketConfigDto(
            _pre = StepperModeConfigDto(true, StepperStartingDigitsDto(2, 1)),
            _live = StepperModeConfigDto(true, StepperStartingDigitsDto(1, 0)),
        )
    }

    private val selections = listOf("1 - 0", "2 - 1", "3-1", "5 - 5")

    @Test
    fun theMarketsStoredDigitsWinOverTheConfiguredOnes() {
        val state = resolve(configured, mapOf("m1" to StepperStartingDigits(3, 1)))("m1", "CS", selections, { it }, false)

        assertEquals(StepperStartingDigits(3, 1), state.digits)
        assertEquals("3-1", state.selection)
    }

    @Test
    fun withoutStoredDigitsTheConfiguredOnesPerModeSelectIgnoringSpaces() {
        val resolver = resolve(configured, mapOf("other" to StepperStartingDigits(3, 1)))

        assertEquals("2 - 1", resolver("m1", "CS", selections, { it }, false).selection)
        assertEquals("1 - 0", resolver("m1", "CS", selections, { it }, true).selection)
    }

    @Test
    fun withNoDigitsTheDefaultSelectsButTheStateKeepsNoDigits() {
        val state = resolve(null)("m1", "CS", selections, { it }, false)

        assertNull(state.digits)
        assertEquals("5 - 5", state.selection)
        assertNull(resolve(null)("m1", "CS", listOf("1 - 0"), { it }, false).selection)
    }
}
