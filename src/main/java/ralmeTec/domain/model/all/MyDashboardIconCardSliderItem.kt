/*
 * Holds the data for one icon card in a slider: title, label, a gradient colour given as a theme
 * attribute, an icon model and a click action.
 */
package ralmeTec.domain.model.all

import androidx.annotation.AttrRes
import com.betano.sportsbook.R
import common.models.rewards.domain.offer.OfferActionModel

data class MyDashboardIconCardSliderItem(
    val title: String,
    val label: String,
    @AttrRes val gradientColor: Int,
    val iconModel: MyDashboardIconCardSliderIcon,
    val action: OfferActionModel,
) {
    /**
     * Builds an empty placeholder with blank texts, the bgLayout theme attribute, an icon built
     * from 0 and 0, and OfferActionModel.NoAction.
     */
    constructor() : this(
        title = "",
        label = "",
        gradientColor = R.attr.bgLayout,
        iconModel = MyDashboardIconCardSliderIcon(0, 0),
        action = OfferActionModel.NoAction,
    )
}
