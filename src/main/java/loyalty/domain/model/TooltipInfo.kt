/*
 * Carries a tooltip's title, subtitle and icon drawable resource id.
 */
package loyalty.domain.model

import androidx.annotation.DrawableRes

data class TooltipInfo(
    val title: String,
    val subtitle: String,
    @DrawableRes val icon: Int
)
