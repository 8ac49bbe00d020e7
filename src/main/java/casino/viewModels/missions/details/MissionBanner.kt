/*
 * Banner content: title, subtitle and image URL as text, plus an Android string resource and a
 * drawable resource for the label.
 */
package casino.viewModels.missions.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class MissionBanner(
    val title: String,
    val subtitle: String,
    val imageUrl: String,
    @StringRes val labelResId: Int,
    @DrawableRes val labelIconRes: Int,
)
