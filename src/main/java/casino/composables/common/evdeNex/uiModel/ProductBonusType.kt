/*
 * Pairs casino and sportsbook each with a string resource id and a chip drawable id. The empty
 * companion lets extensions attach to it.
 */
package casino.composables.common.evdeNex.uiModel

import com.betano.sportsbook.R

enum class ProductBonusType(
    val text: Int,
    val icon: Int,
) {
    CASINO(text = R.string.cbs__casino_product_wagering, icon = R.drawable.ic_casino_chip),
    SPORTSBOOK(text = R.string.cbs__sb_product_wagering, icon = R.drawable.ic_sb_chip),
    ;

    companion object
}
