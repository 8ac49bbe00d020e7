/*
 * Sets how a table row lays out, with defaults of start-aligned titles, equal distribution and a
 * space of 8.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.ui.enums.CAlignment

data class TableRowLayoutOptions(val titleAlignment: CAlignment = CAlignment.Start,
                                 val distribution: TableDistribution = TableDistribution.EqualDistribution,
                                 val space: Int = 8) {

    sealed class TableDistribution {

        data object EqualDistribution : TableDistribution()
        {
            override fun toString(): String = "Equal"
        }

        /**
         * Fixed-title variant carries a title width, 100 unless given.
         */
        data class FixedTitleDistribution(val titleWidth: Int = 100) : TableDistribution() {
            override fun toString(): String = "FixedTitle(titleWidth=$titleWidth)"
        }
    }
}
