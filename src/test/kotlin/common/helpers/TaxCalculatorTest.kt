package common.helpers

import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.enums.BetslipBonusTokenType
import common.models.CommonSbCasinoConfiguration
import common.models.TaxationConfigDto
import common.models.TaxationLevelDto
import org.junit.Assert.assertEquals
import org.junit.Test

class TaxCalculatorTest {

    private class Configured(private val taxation: TaxationConfigDto?) : LocalConfiguration() {
        private val configuration = taxation?.let { CommonSbCasinoConfiguration().apply { setTaxationConfig(it) } }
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

    private val tiers = listOf(TaxationLevelDto(100, 0.1), TaxationLevelDto(500, 0.2))

    private fun calculator(
        levels: List<TaxationLevelDto> = tiers,
        calculationType: Int = 0,
        taxFree: List<Int>? = null,
        removeStakeFromFullbet: Boolean = false,
    ) = TaxCalculator(Configured(TaxationConfigDto(levels, calculationType, taxFree, _removeStakeFromFullbet = removeStakeFromFullbet)))

    private fun assertTax(expectedFees: Double, expectedToPay: Double, info: TaxInfo) {
        assertEquals(expectedFees, info.taxFees, 1e-9)
        assertEquals(expectedToPay, info.taxToPay, 1e-9)
    }

    @Test
    fun eachLevelTaxesOnlyTheWinningsAboveItsMarginAndBelowTheNext() {
        // 100 above 500 at 20%, then 400 between 100 and 500 at 10%
        assertTax(60.0, 60.0, calculator().calculateLevelTax(600.0))
        assertTax(30.0, 30.0, calculator().calculateLevelTax(400.0))
        assertTax(0.0, 0.0, calculator().calculateLevelTax(100.0))
        // without a cached configuration nothing is taxed
        assertTax(0.0, 0.0, TaxCalculator(Configured(null)).calculateLevelTax(600.0))
    }

    @Test
    fun aSkipChargeLevelCountsInTheTaxButNotInWhatIsPaid() {
        val absorbed = calculator(levels = listOf(TaxationLevelDto(100, 0.1), TaxationLevelDto(500, 0.2, true)))

        assertTax(60.0, 40.0, absorbed.calculateLevelTax(600.0))
    }

    @Test
    fun theCalculationTypeChoosesTheTaxedAmount() {
        assertTax(60.0, 60.0, calculator(calculationType = 0).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.NO_BONUS))
        assertTax(30.0, 30.0, calculator(calculationType = 1).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.NO_BONUS))
        assertTax(10.0, 10.0, calculator(calculationType = 2).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.MEGA_ODDS))
    }

    @Test
    fun taxFreeTokensPayNothingAndTheFreebetIsTaxedOnItsWinnings() {
        val freebetId = BetslipBonusTokenType.FREEBET.id!!
        val riskFreeId = BetslipBonusTokenType.RISK_FREE.id!!

        assertTax(0.0, 0.0, calculator(taxFree = listOf(freebetId)).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.FREEBET))
        assertTax(0.0, 0.0, calculator(taxFree = listOf(riskFreeId)).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.RISK_FREE))
        // net calculation type, yet the freebet is taxed on its whole winnings
        assertTax(60.0, 60.0, calculator(calculationType = 1, taxFree = listOf(riskFreeId)).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.FREEBET))
    }

    @Test
    fun theFullbetStakeComesOffTheWinningsOnlyWhenConfigured() {
        assertTax(60.0, 60.0, calculator().calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.FULLBET))
        assertTax(30.0, 30.0, calculator(removeStakeFromFullbet = true).calculateBonusTax(200.0, 600.0, BetslipBonusTokenType.FULLBET))
    }
}
