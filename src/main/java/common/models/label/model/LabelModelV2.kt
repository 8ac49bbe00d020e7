/*
 * Label built from resource ids. By default it has no text resource, drawable 0 and isEnabled
 * false.
 */
package common.models.label.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class LabelModelV2(
    @StringRes val textResId: Int? = null,
    @DrawableRes val iconResId: Int = 0,
    val isEnabled: Boolean = false,
    val analyticsValue: String = "",
)
