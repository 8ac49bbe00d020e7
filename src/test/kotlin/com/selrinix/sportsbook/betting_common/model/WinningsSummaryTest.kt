package com.selrinix.sportsbook.betting_common.model

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.betano.sportsbook.R
import com.selrinix.sportsbook.betting_common.presentation.model.feesText
import com.selrinix.sportsbook.betting_common.presentation.model.formatPercent
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: the fees texts are the app's string resources.
@RunWith(RobolectricTestRunner::class)
class WinningsSummaryTest {

    private val locale = Locale.getDefault()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    private fun summary(
        taxRate: Double = 0.0,
        refunded: Boolean = false,
        rewardType: TokenPayoutRewardType? = null,
    ) = WinningsSummary(
        grossWinnings = WinningsAmount(50.0, "50.00", 20.0, "20.00", regularAmountFormatted = "30.00"),
        netWinnings = WinningsAmount(45.0, "45.00", 20.0, "20.00", regularAmountFormatted = "25.00"),
        taxFees = 5.0, taxFeesFormatted = "5.00", taxToPayFormatted = "5.00",
        fixedTaxRate = taxRate,
        isTaxAbsorbed = false, showDetailedTaxInfo = true, isTaxAppliedOnTopOfStake = false,
        areFeesRefunded = refunded,
        subsidizedReturnsRewardType = rewardType,
    )

    @Test
    fun theFeesTextIsTheRefundBeforeTheRateAndThePlainTextWithoutARate() {
        assertEquals(context.getString(R.string.bets___fees_refunded), summary(taxRate = 0.15, refunded = true).feesText(context))
        assertEquals(
            context.getString(R.string.bets___fees_with_percentage, "15"),
            summary(taxRate = 0.15).feesText(context),
        )
        assertEquals(context.getString(R.string.bets___fees), summary(taxRate = 0.0).feesText(context))
    }

    @Test
    fun theRateIsAPercentWithAtMostTwoDecimalsNoGroupingAndTheLocalesSeparator() {
        Locale.setDefault(Locale.US)
        assertEquals(
            listOf("15", "12.35", "1250"),
            listOf(0.15, 0.123456, 12.5).map { summary(taxRate = it).formatPercent() },
        )

        Locale.setDefault(Locale.GERMANY)
        assertEquals("12,35", summary(taxRate = 0.123456).formatPercent())
    }

    @Test
    fun aSubsidizedRewardShowsOnlyTheRegularPartOfTheWinnings() {
        val subsidized = summary(rewardType = TokenPayoutRewardType.FREEBET)
        assertEquals(listOf("30.00", "25.00"), listOf(subsidized.grossWinningsFormatted, subsidized.netWinningsFormatted))

        val realMoney = summary(rewardType = TokenPayoutRewardType.REAL_MONEY)
        assertEquals(listOf("50.00", "45.00"), listOf(realMoney.grossWinningsFormatted, realMoney.netWinningsFormatted))
    }
}
