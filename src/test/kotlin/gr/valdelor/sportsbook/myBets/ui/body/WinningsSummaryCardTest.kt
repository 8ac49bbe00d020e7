package gr.valdelor.sportsbook.myBets.ui.body

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.raltefen.kds.ColorPalette
import com.raltefen.kds.KdsAvailableThemes
import com.raltefen.kds.KdsThemeProvider
import com.selrinix.sportsbook.betting_common.model.WinningsAmount
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.selrinix.sportsbook.betting_common.model.WinningsSummary as Summary

@RunWith(RobolectricTestRunner::class)
class WinningsSummaryCardTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun summary(absorbed: Boolean, onTop: Boolean, refunded: Boolean) = Summary(
        grossWinnings = WinningsAmount(100.0, "100.00"), netWinnings = WinningsAmount(88.0, "88.00"),
        taxFees = 12.0, taxFeesFormatted = "12.00", taxToPay = 2.0, taxToPayFormatted = "2.00", fixedTaxRate = 0.0,
        isTaxAbsorbed = absorbed, showDetailedTaxInfo = true, isTaxAppliedOnTopOfStake = onTop, areFeesRefunded = refunded,
    )

    private val current = mutableStateOf(summary(absorbed = true, onTop = false, refunded = false))
    private val tooltipAllowed = mutableStateOf(true)

    // the amounts shown and whether the taxback tooltip button is there
    private fun shown(summary: Summary, allowed: Boolean = true): Pair<List<String>, Boolean> {
        current.value = summary
        tooltipAllowed.value = allowed
        compose.waitForIdle()
        val amounts = listOf("12.00", "2.00").filter { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }
        return amounts to compose.onAllNodes(hasClickAction()).fetchSemanticsNodes().isNotEmpty()
    }

    @Before
    fun show() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            KdsThemeProvider(ColorPalette.KdsButtonConfig(), themes = KdsAvailableThemes.Dark) {
                WinningsSummary(current.value, showTaxableBonus = false, showTaxbackTooltip = tooltipAllowed.value)
            }
        }
    }

    @Test
    fun anAbsorbedTaxShowsTheWholeFeeBesideWhatIsPaidWithTheTaxbackTooltip() {
        assertEquals(listOf("12.00", "2.00") to true, shown(summary(absorbed = true, onTop = false, refunded = false)))
    }

    @Test
    fun otherwiseOnlyWhatIsPaidShowsWithTheTooltipOnlyForAnUnrefundedFeeOnTopOfTheStake() {
        assertEquals(listOf("2.00") to true, shown(summary(absorbed = false, onTop = true, refunded = false)))
        assertEquals(listOf("2.00") to false, shown(summary(absorbed = false, onTop = true, refunded = true)))
        assertEquals(listOf("12.00", "2.00") to false, shown(summary(absorbed = true, onTop = false, refunded = false), allowed = false))
    }
}
