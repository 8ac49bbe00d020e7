/*
 * Tab indicator lambda that draws the selected indicator for the captured tabIndex. It passes on
 * only the changed bits masked by 14 (binary 1110).
 */
package gr.valdelor.sportsbook.ui.composables

import androidx.compose.material3.TabIndicatorScope
import androidx.compose.runtime.Composer

class PrimaryTabRowContent(val tabIndex: Int) :
    Function3<TabIndicatorScope, Composer, Int, Unit> {

    override fun invoke(tab: TabIndicatorScope, composer: Composer, changed: Int) {
        TabIndicators.selectedIndicator(tab, tabIndex, composer, changed and 14)
    }
}
