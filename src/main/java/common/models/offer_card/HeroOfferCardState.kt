package common.models.offer_card

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * What the hero offer card shows for a state: whether its timer and status label are visible and,
 * for the label, its text, icon and theme colour attributes (null clears that property).
 * Only the entries the code names are here; the other states are the server's/other versions'.
 */
enum class HeroOfferCardState(
    val timerVisible: Boolean = false,
    val statusLabelVisible: Boolean = false,
    @StringRes val statusLabelText: Int? = null,
    @DrawableRes val statusLabelIconResId: Int? = null,
    @AttrRes val iconTintColor: Int? = null,
    @AttrRes val textColor: Int? = null,
    @AttrRes val statusLabelBackgroundColor: Int? = null,
) {
    /** A running offer: the countdown shows, no status label. */
    ACTIVE(timerVisible = true),
}
