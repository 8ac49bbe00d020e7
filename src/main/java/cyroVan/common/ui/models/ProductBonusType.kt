/*
 * Product kind of a bonus, each with a numeric id, a display title and an analytics name.
 */
package cyroVan.common.ui.models

import com.betano.sportsbook.R
import com.selrinix.ui.utils.UiText

enum class ProductBonusType(val id: Int, val title: UiText, val analyticsName: String) {
    UNKOWN(0, UiText.EmptyText.EMPTY, "-"),
    SEAMLESS(1, UiText.ResourceText(R.string.welcome_offer___product_type_seamless), "Sports & Casino"),
    CASINO(2, UiText.ResourceText(R.string.welcome_offer___product_type_casino), "Casino"),
    SPORTSBOOK(3, UiText.ResourceText(R.string.welcome_offer___product_type_sportsbook), "Sports");

    companion object {
        /**
         * Looks a type up by id: map[2] gives CASINO, while an id with no entry gives null.
         */
        val map = entries.associateBy(ProductBonusType::id)
    }
}
