/*
 * Holds one header icon's drawable, optional label and click callback.
 */
package dashboard.ui.common.header_compose

import androidx.annotation.DrawableRes

data class HeaderIcon(
    @DrawableRes val resId: Int,
    val label: String = "",
    val onClick: () -> Unit,
)
