package gr.valdelor.sportsbook.models.danae

import gr.valdelor.sportsbook.enums.TableLayoutType
import org.junit.Assert.assertEquals
import org.junit.Test

class MarketRuleExtensionsKtTest {

    private fun rule(layout: TableLayoutType?, variation: Int?) = MarketRule(
        supportedLayouts = emptyList(),
        showAllColumns = false,
        table = Rule(
            id = "r", ordering = null, marketsForColumns = false, columns = null, supportsReversedColumns = false,
            showHandicapColumn = false, howToSort = null, howToGroup = null, groupNames = null, rowNamesHeader = null,
            rowNames = null, rowNameTemplate = null, rowNamesException = null, name = null, nameRule = null,
            expanded = false, layoutType = layout?.type, variation = variation, howToGroupLines = null,
            widgetType = null, index = null,
        ),
    )

    private fun MarketRule.flags() = listOf(isDynamic(), isOverUnder(), isAtLeastOrDynamic())

    @Test
    fun dynamicTablesAlwaysQualifyAndOverUnderTablesOnlyInVariationThree() {
        listOf(null, 0, 3, 4).forEach {
            assertEquals("dynamic $it", listOf(true, false, true), rule(TableLayoutType.DYNAMIC_TABLE_LAYOUT, it).flags())
        }
        assertEquals(listOf(false, true, true), rule(TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME, 3).flags())
        listOf(null, 2, 4).forEach {
            assertEquals("over/under $it", listOf(false, true, false), rule(TableLayoutType.SINGLE_MARKET_MULTI_OUTCOME, it).flags())
        }
        listOf(TableLayoutType.SINGLE_MARKET_SINGLE_OUTCOME, TableLayoutType.RACE_MARKET_LAYOUT, null).forEach {
            assertEquals("$it", listOf(false, false, false), rule(it, 3).flags())
        }
    }
}
