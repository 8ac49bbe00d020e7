/*
 * Market layout settings, defaulting to horizontal orientation with no table row options.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.selection.model.LayoutOrientation

data class MarketLayoutOptions(
    val orientation: LayoutOrientation = LayoutOrientation.Horizontal,
    val tableRowLayoutOptions: TableRowLayoutOptions? = null
)
