/*
 * Describes one banner chip: literal or resource text, an icon, a tap action and optional colors.
 */
package common.services.responsible_gaming.top_banner_v3.models

import androidx.annotation.StringRes

data class TopBannerChipUiModel(
    val text: String? = null,
    @StringRes
    val textRes: Int? = null,

    val icon: KdsChipIcon,
    val action: ChipAction,
    val backgroundColor: Int? = null,
    val textColor: Int? = null,
)
