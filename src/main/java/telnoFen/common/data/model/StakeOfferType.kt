/*
 * Ties each stake offer integer code to its label text, label icon and the panel type it opens;
 * the lazy map turns a raw code back into an entry.
 */
package telnoFen.common.data.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import arch.navigation_actions.utils.panel.PanelType
import com.betano.sportsbook.R

enum class StakeOfferType(
    val value: Int,
    @StringRes val labelTextResId: Int,
    @DrawableRes val labelIconResId: Int,
    val panelType: PanelType
) {
    CASINO(
        value = 2,
        labelTextResId = R.string.stake_offer___casino_label,
        labelIconResId = R.drawable.ic_offer_casino,
        panelType = PanelType.CASINO_STAKE_OFFER
    ),
    SPORTS(
        value = 3,
        labelTextResId = R.string.stake_offer___sports_label,
        labelIconResId = R.drawable.ic_offer_sports,
        panelType = PanelType.SPORTS_STAKE_OFFER
    ),
    /**
     * Code 0 with resource ids of 0, which name no Android resource, and PanelType.NONE as its
     * panel.
     */
    NONE(
        value = 0,
        labelTextResId = 0,
        labelIconResId = 0,
        panelType = PanelType.NONE
    );

    companion object {
        /**
         * Built on first use; map[2] gives CASINO, while an unknown code such as 5 gives null
         * rather than NONE.
         */
        val map: Map<Int, StakeOfferType> by lazy {
            entries.associateBy(StakeOfferType::value)
        }
    }
}
