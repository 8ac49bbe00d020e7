package common.enums

import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.CurrencyConfigurationDto
import org.junit.Assert.assertEquals
import org.junit.Test

class CurrencyTest {

    private class Configured(private val configuration: CommonSbCasinoConfiguration?) : LocalConfiguration() {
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

    private fun currencies(default: String?, secondary: String?) = Configured(
        CommonSbCasinoConfiguration().apply {
            default?.let { setCurrencyFormattingConfiguration(CurrencyConfigurationDto(_currencyCode = it)) }
            secondary?.let { setSecondaryCurrencyFormattingConfiguration(CurrencyConfigurationDto(_currencyCode = it)) }
        }
    )

    @Test
    fun aCodeIsTheSecondaryCurrencyOnlyWhenItIsTheSecondaryConfigurationsCode() {
        val both = currencies("EUR", "USD")
        assertEquals(Currency.SECONDARY, Currency.fromCurrencyCode(both, "USD"))
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(both, "EUR"))
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(both, "GBP"))
        // The default configuration is asked first when both share the code.
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(currencies("EUR", "EUR"), "EUR"))
    }

    @Test
    fun noCodeOrAMissingConfigurationIsTheDefaultCurrency() {
        val both = currencies("EUR", "USD")
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(both, null))
        // An empty code is not matched against a secondary configuration that has no code either.
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(currencies("EUR", ""), ""))
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(currencies(null, "USD"), "USD"))
        assertEquals(Currency.DEFAULT, Currency.fromCurrencyCode(Configured(null), "USD"))
    }
}
